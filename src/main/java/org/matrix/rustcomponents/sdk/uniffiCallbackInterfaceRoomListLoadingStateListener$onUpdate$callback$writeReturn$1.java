/*
 * Takes the Unit result of makeCall and writes nothing back, because onUpdate returns no value.
 * The class has no state, so one shared INSTANCE serves every call.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.functions.Function1;
import unnamed.LambdaBase;
import kotlin.Unit;

final class uniffiCallbackInterfaceRoomListLoadingStateListener$onUpdate$callback$writeReturn$1 extends LambdaBase implements Function1 {
    public static final uniffiCallbackInterfaceRoomListLoadingStateListener$onUpdate$callback$writeReturn$1 INSTANCE = new uniffiCallbackInterfaceRoomListLoadingStateListener$onUpdate$callback$writeReturn$1();

    public uniffiCallbackInterfaceRoomListLoadingStateListener$onUpdate$callback$writeReturn$1() {
        super(1);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        // Because of this cast, any result other than Unit would throw ClassCastException.
        invoke((Unit) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit unit) {
    }
}
