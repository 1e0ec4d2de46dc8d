/*
 * Captures the listener and the raw state buffer, so callback can run the listener call later as
 * an action with no arguments that returns Unit.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.ComposeAction;
import unnamed.LambdaBase;
import kotlin.Unit;

final class uniffiCallbackInterfaceRoomListLoadingStateListener$onUpdate$callback$makeCall$1 extends LambdaBase implements ComposeAction {
    final RoomListLoadingStateListener $uniffiObj;
    final RustBuffer.ByValue $state;

    @Override // unnamed.ComposeAction
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public uniffiCallbackInterfaceRoomListLoadingStateListener$onUpdate$callback$makeCall$1(RoomListLoadingStateListener roomListLoadingStateListener, RustBuffer.ByValue byValue) {
        super(0);
        this.$uniffiObj = roomListLoadingStateListener;
        this.$state = byValue;
    }

    public final void invoke_2() {
        // Lifts the buffer into a RoomListLoadingState only when invoked, so a conversion error is
        // thrown inside callback's try and reported through the call status.
        this.$uniffiObj.onUpdate(FfiConverterTypeRoomListLoadingState.INSTANCE.lift(this.$state));
    }
}
