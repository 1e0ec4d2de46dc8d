/*
 * Stand-in for the Compose runtime: one of the names the screens give a ProvidableCompositionLocal.
 * See CompositionLocal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocalKey<T> extends LocalKey<T> {
    public CompositionLocalKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
