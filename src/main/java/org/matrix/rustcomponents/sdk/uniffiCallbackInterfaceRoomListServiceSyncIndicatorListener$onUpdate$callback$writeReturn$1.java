/*
 * Accepts the Unit result of makeCall and returns nothing to native code, since onUpdate has no
 * result. The class is stateless, so one INSTANCE is shared across all calls.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.functions.Function1;
import unnamed.LambdaBase;
import kotlin.Unit;

final class uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener$onUpdate$callback$writeReturn$1 extends LambdaBase implements Function1 {
    public static final uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener$onUpdate$callback$writeReturn$1 INSTANCE = new uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener$onUpdate$callback$writeReturn$1();

    public uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener$onUpdate$callback$writeReturn$1() {
        super(1);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        // Casting here means a value other than Unit throws ClassCastException.
        invoke((Unit) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit unit) {
    }
}
