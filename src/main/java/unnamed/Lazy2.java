/*
 * One of the names the code gives kotlin.Lazy; see LazyValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Lazy2 extends LazyValue {
    public Lazy2(Function0 initializer) {
        super(initializer);
    }
}
