package unnamed;

public final class NoOpSlot extends RoomIcons {
    public static final NoOpSlot INSTANCE = new NoOpSlot();
}
