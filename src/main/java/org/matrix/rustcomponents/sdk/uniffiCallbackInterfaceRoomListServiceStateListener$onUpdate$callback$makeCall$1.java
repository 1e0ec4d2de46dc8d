/*
 * Holds a RoomListServiceStateListener and the raw state buffer until callback invokes it as an
 * action with no arguments that yields Unit.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.ComposeAction;
import unnamed.LambdaBase;
import kotlin.Unit;

final class uniffiCallbackInterfaceRoomListServiceStateListener$onUpdate$callback$makeCall$1 extends LambdaBase implements ComposeAction {
    final RoomListServiceStateListener $uniffiObj;
    final RustBuffer.ByValue $state;

    @Override // unnamed.ComposeAction
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public uniffiCallbackInterfaceRoomListServiceStateListener$onUpdate$callback$makeCall$1(RoomListServiceStateListener roomListServiceStateListener, RustBuffer.ByValue byValue) {
        super(0);
        this.$uniffiObj = roomListServiceStateListener;
        this.$state = byValue;
    }

    public final void invoke_2() {
        // The state is lifted only here, at invoke time, so a conversion error is raised inside
        // callback's try and ends up in the call status.
        this.$uniffiObj.onUpdate(FfiConverterTypeRoomListServiceState.INSTANCE.lift(this.$state));
    }
}
