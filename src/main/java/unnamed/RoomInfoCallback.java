/*
 * Forwards every room info update to a RoomController by launching a RoomInfoUpdateTask on that
 * controller's coroutine scope.
 */
package unnamed;

import org.matrix.rustcomponents.sdk.RoomInfo;
import org.matrix.rustcomponents.sdk.RoomInfoListener;

public final class RoomInfoCallback implements RoomInfoListener {
    public RoomController viewModel;

    @Override
    public final void call(RoomInfo roomInfo) {
        // A null roomInfo throws NullPointerException here, before anything is launched. viewModel
        // must be assigned before the first call.
        roomInfo.getClass();
        RoomController roomController = this.viewModel;
        CoroutineLauncher.launch(roomController.scope, null, null, new RoomInfoUpdateTask(roomController, roomInfo, (byte) 9), 3);
    }
}
