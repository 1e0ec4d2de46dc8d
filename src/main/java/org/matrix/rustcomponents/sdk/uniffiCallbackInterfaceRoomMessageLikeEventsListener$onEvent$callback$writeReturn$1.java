/*
 * Ignores the Unit result of makeCall because onEvent returns nothing to native code. Being
 * stateless, a single INSTANCE serves every call.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.functions.Function1;
import unnamed.LambdaBase;
import kotlin.Unit;

final class uniffiCallbackInterfaceRoomMessageLikeEventsListener$onEvent$callback$writeReturn$1 extends LambdaBase implements Function1 {
    public static final uniffiCallbackInterfaceRoomMessageLikeEventsListener$onEvent$callback$writeReturn$1 INSTANCE = new uniffiCallbackInterfaceRoomMessageLikeEventsListener$onEvent$callback$writeReturn$1();

    public uniffiCallbackInterfaceRoomMessageLikeEventsListener$onEvent$callback$writeReturn$1() {
        super(1);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        // A non-Unit argument would fail this cast with ClassCastException.
        invoke((Unit) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit unit) {
    }
}
