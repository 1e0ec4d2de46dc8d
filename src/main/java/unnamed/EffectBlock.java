/*
 * One of the names the code gives a LaunchedEffect's block: a suspend lambda on the effect's
 * CoroutineScope, which Java sees as a Function2 taking the scope and the continuation. It adds
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface EffectBlock extends Function2<Object, Object, Object> {
}
