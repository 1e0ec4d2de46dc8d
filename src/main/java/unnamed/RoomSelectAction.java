/*
 * When invoked, records the selected room's id in roomIdState straight away, so the state shows
 * the selection before any async work. It then launches a coroutine in scope that runs
 * EmotePackLoader2 with the navigation state, the repository, the description, the callback, the
 * details and the id state. Every field must be set before invoke is called.
 */
package unnamed;

import org.matrix.rustcomponents.sdk.RoomDescription;

public final class RoomSelectAction implements ComposeAction {
    public MutableValueState navigationState;
    public RoomDescription roomDescription;
    public MutableValueState roomIdState;
    public ValueAction onRoomSelected;
    public ClientBridge roomRepository;
    public CoroutineScope2 scope;
    public RoomDetails roomDetails;

    @Override
    public final Object invoke() {
        MutableValueState roomIdState = this.roomIdState;
        RoomDescription roomDescription = this.roomDescription;
        roomIdState.setValue(roomDescription.getRoomId());
        CoroutineLauncher.launch(this.scope, null, null, new EmotePackLoader2(this.navigationState, this.roomRepository, roomDescription, this.onRoomSelected, this.roomDetails, this.roomIdState, null), 3);
        return UnitValue.INSTANCE;
    }
}
