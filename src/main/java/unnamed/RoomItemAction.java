/*
 * The tap on a home list row (kind 1 an invite, kind 2 a joined room): it hands the row's room id
 * to callback, which opens room/{id}. An invite opens too, so the room's invite bar can be seen
 * before answering it.
 */
package unnamed;

public final class RoomItemAction implements ComposeAction {
    public Callback1 callback;
    public RoomSummary room;
    public final byte kind;

    public RoomItemAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.room.roomId);
        return UnitValue.INSTANCE;
    }
}
