/*
 * Result writer for onChange. Since the callback yields Unit, writeReturn has nothing to write and
 * invoke simply returns Unit. The class is stateless, so the one INSTANCE is shared by all calls.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class uniffiCallbackInterfaceMediaPreviewConfigListener$onChange$callback$writeReturn$1 extends Lambda<Unit> implements Function1<Unit, Unit> {
    public static final uniffiCallbackInterfaceMediaPreviewConfigListener$onChange$callback$writeReturn$1 INSTANCE = new uniffiCallbackInterfaceMediaPreviewConfigListener$onChange$callback$writeReturn$1();

    public uniffiCallbackInterfaceMediaPreviewConfigListener$onChange$callback$writeReturn$1() {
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
