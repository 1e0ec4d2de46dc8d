/*
 * The room details' "View profile" row of a direct chat (kind 17): it opens the profile of the
 * user the chat is with (second, the RoomInfo) through first, the screen's ProfileOpener.
 */
package unnamed;

public final class ProfileAction implements ComposeAction {
    public ProfileOpener first;
    public RoomInfo second;
    public final byte kind;

    public ProfileAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.first.invoke(this.second.directUserId);
        return UnitValue.INSTANCE;
    }
}
