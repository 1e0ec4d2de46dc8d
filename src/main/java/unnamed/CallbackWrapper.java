/*
 * BiometricAuth's two fixed callbacks, by kind: 17 is the lock's reset callback until
 * ChatCtrlApp installs the graph's own (before there is a graph there is no session to act on),
 * 18 is the confirmation the reset prompt hands its result callback when the user confirmed.
 * Both answer Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements Function0<Object> {
    public CallbackWrapper(byte kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
