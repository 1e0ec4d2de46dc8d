/*
 * Stand-in for the Compose runtime: the renamed name of a ProvidableCompositionLocal. See
 * CompositionLocal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class w63<T> extends CompositionLocalKey<T> {
    public w63(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
