/*
 * The base of the compiled lambda classes that take it, under the name they were compiled against:
 * Kotlin's Lambda, which carries the lambda's arity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
