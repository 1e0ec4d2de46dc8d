/*
 * Result writer for settingsDidChange. The delegate method has no result beyond Unit, so
 * writeReturn writes nothing and invoke returns Unit. Because it keeps no state, the same INSTANCE
 * is reused on every callback.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class uniffiCallbackInterfaceNotificationSettingsDelegate$settingsDidChange$callback$writeReturn$1 extends Lambda<Unit> implements Function1<Unit, Unit> {
    public static final uniffiCallbackInterfaceNotificationSettingsDelegate$settingsDidChange$callback$writeReturn$1 INSTANCE = new uniffiCallbackInterfaceNotificationSettingsDelegate$settingsDidChange$callback$writeReturn$1();

    public uniffiCallbackInterfaceNotificationSettingsDelegate$settingsDidChange$callback$writeReturn$1() {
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
