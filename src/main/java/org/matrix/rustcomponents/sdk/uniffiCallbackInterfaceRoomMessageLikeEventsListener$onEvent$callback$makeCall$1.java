/*
 * Captures a RoomMessageLikeEventsListener and the raw event buffer, so callback can run the
 * listener call later as an action with no arguments that yields Unit.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.ComposeAction;
import unnamed.LambdaBase;
import kotlin.Unit;

final class uniffiCallbackInterfaceRoomMessageLikeEventsListener$onEvent$callback$makeCall$1 extends LambdaBase implements ComposeAction {
    final RoomMessageLikeEventsListener $uniffiObj;
    final RustBuffer.ByValue $event;

    @Override // unnamed.ComposeAction
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public uniffiCallbackInterfaceRoomMessageLikeEventsListener$onEvent$callback$makeCall$1(RoomMessageLikeEventsListener roomMessageLikeEventsListener, RustBuffer.ByValue byValue) {
        super(0);
        this.$uniffiObj = roomMessageLikeEventsListener;
        this.$event = byValue;
    }

    public final void invoke_2() {
        // The event is lifted into a RoomMessageLikeEvent only when invoked, so a conversion error
        // is raised inside callback's try and reported in the call status.
        this.$uniffiObj.onEvent(FfiConverterTypeRoomMessageLikeEvent.INSTANCE.lift(this.$event));
    }
}
