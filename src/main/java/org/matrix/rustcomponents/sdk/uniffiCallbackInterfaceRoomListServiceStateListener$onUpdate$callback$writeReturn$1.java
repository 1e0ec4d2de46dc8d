/*
 * Discards the Unit result of makeCall because onUpdate returns nothing to native code. With no
 * state, a single INSTANCE is reused by every call.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.functions.Function1;
import unnamed.LambdaBase;
import kotlin.Unit;

final class uniffiCallbackInterfaceRoomListServiceStateListener$onUpdate$callback$writeReturn$1 extends LambdaBase implements Function1 {
    public static final uniffiCallbackInterfaceRoomListServiceStateListener$onUpdate$callback$writeReturn$1 INSTANCE = new uniffiCallbackInterfaceRoomListServiceStateListener$onUpdate$callback$writeReturn$1();

    public uniffiCallbackInterfaceRoomListServiceStateListener$onUpdate$callback$writeReturn$1() {
        super(1);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        // The cast to Unit throws ClassCastException if any other value is passed.
        invoke((Unit) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit unit) {
    }
}
