/*
 * A function of one argument, under the name its callers were compiled against: Kotlin's
 * Function1, which every implementation of this is too.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueCallback<P, R> extends Function1<P, R> {
}
