/*
 * Result writer for onUpdate. The listener returns Unit, so writeReturn stores nothing and invoke
 * returns Unit. With no state of its own, a single INSTANCE is reused for every callback.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class uniffiCallbackInterfaceLiveLocationsListener$onUpdate$callback$writeReturn$1 extends Lambda<Unit> implements Function1<Unit, Unit> {
    public static final uniffiCallbackInterfaceLiveLocationsListener$onUpdate$callback$writeReturn$1 INSTANCE = new uniffiCallbackInterfaceLiveLocationsListener$onUpdate$callback$writeReturn$1();

    public uniffiCallbackInterfaceLiveLocationsListener$onUpdate$callback$writeReturn$1() {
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
