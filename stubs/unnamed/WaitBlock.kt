/*
 * Part of the Compose stand-in: the test an idle frame loop (ActionCoroutine kind 5) waits on in
 * the values of its snapshot flow: a value that says there is work again (true).
 */
package unnamed

import kotlin.coroutines.Continuation

class WaitBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value == true
}
