/*
 * Stand-in for androidx.activity's lazy initializers, one class with a kind byte as the shrunk code
 * makes it: kind 5 makes the dispatcher of a back-callback registry (target), whose fallback is the
 * registry's own back action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RegistryBuilder implements Function0<Object> {
    public final byte kind;
    public BackCallbackRegistry target;

    public RegistryBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new DispatcherHolder(new OnBackDispatcher(target.onBackInvoked));
    }
}
