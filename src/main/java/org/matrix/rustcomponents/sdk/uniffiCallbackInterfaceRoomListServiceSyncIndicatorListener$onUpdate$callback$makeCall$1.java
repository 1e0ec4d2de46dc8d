/*
 * Keeps a RoomListServiceSyncIndicatorListener and the raw sync-indicator buffer, so callback can
 * run the listener call later as an action with no arguments that returns Unit.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.ComposeAction;
import unnamed.LambdaBase;
import kotlin.Unit;

final class uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener$onUpdate$callback$makeCall$1 extends LambdaBase implements ComposeAction {
    final RoomListServiceSyncIndicatorListener $uniffiObj;
    final RustBuffer.ByValue $syncIndicator;

    @Override // unnamed.ComposeAction
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener$onUpdate$callback$makeCall$1(RoomListServiceSyncIndicatorListener roomListServiceSyncIndicatorListener, RustBuffer.ByValue byValue) {
        super(0);
        this.$uniffiObj = roomListServiceSyncIndicatorListener;
        this.$syncIndicator = byValue;
    }

    public final void invoke_2() {
        // Converts the buffer into a RoomListServiceSyncIndicator only at this point, so a
        // conversion error is thrown inside callback's try and recorded in the call status.
        this.$uniffiObj.onUpdate(FfiConverterTypeRoomListServiceSyncIndicator.INSTANCE.lift(this.$syncIndicator));
    }
}
