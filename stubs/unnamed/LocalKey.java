/*
 * Stand-in for the Compose runtime: one of the names the screens give a ProvidableCompositionLocal,
 * made from its default's factory. See CompositionLocal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey<T> extends CommandBase<T> {
    public LocalKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
