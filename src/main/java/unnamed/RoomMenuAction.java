/*
 * The long press on a home list row (kind 1): it puts the row's room into state, the room whose
 * quick actions sheet (favourite, low priority, mark read or unread, leave) the home screen shows;
 * the sheet puts null back when it closes.
 */
package unnamed;

public final class RoomMenuAction implements ComposeAction {
    public RoomSummary room;
    public MutableValue state;
    public final byte kind;

    public RoomMenuAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.room);
        return UnitValue.INSTANCE;
    }
}
