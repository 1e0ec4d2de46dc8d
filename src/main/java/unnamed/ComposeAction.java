/*
 * A function of no arguments, under the name its callers were compiled against: Kotlin's
 * Function0, which every implementation of this is too.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComposeAction<R> extends Function0<R> {
}
