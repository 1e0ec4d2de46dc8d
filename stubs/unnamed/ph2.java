/*
 * Stand-in for the Compose runtime: a renamed name of a ProvidableCompositionLocal, the last of its
 * names. See CompositionLocal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ph2<T> extends w63<T> {
    public ph2(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
