/*
 * Result writer for the knock-requests callback. The listener method returns Unit, so writeReturn
 * has nothing to store and invoke just returns Unit. Because it holds no state, one shared
 * INSTANCE serves every call.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class uniffiCallbackInterfaceKnockRequestsListener$call$callback$writeReturn$1 extends Lambda<Unit> implements Function1<Unit, Unit> {
    public static final uniffiCallbackInterfaceKnockRequestsListener$call$callback$writeReturn$1 INSTANCE = new uniffiCallbackInterfaceKnockRequestsListener$call$callback$writeReturn$1();

    public uniffiCallbackInterfaceKnockRequestsListener$call$callback$writeReturn$1() {
        super(1);
    }

    @Override
    public Unit invoke(Unit unit) {
        writeReturn(unit);
        return Unit.INSTANCE;
    }

    public final void writeReturn(Unit unit) {
        // Nothing to write back for a Unit result
    }
}
