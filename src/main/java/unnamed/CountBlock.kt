/*
 * The test a lazily started shared flow waits on (ActionCoroutine kind 4): a subscriber count
 * above 0, i.e. the first subscriber has come.
 */
package unnamed

import kotlin.coroutines.Continuation

class CountBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(count: Any?): Any? = (count as Int) > 0
}
