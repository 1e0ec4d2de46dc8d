/*
 * Stand-in for Compose foundation: we, an R8-merged class of suspending blocks chosen by kind, each
 * a Function2 of the scope it runs in and the caller's continuation. Kind 7 runs a text search
 * request (vd2) for its finder: the next place after the request's range where the finder's query
 * occurs in the text, case ignored, from the start again once the end is passed; its packed range
 * boxed as xg3, or null when the query occurs nowhere.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class we(
    private val finder: TextFinder,
    private val request: vd2,
    completion: Continuation<*>?,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { search() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private fun search(): xg3? {
        val query = finder.query
        if (query.isEmpty()) {
            return null
        }
        val text = request.text.toString()
        var at = text.indexOf(query, TextRange.end(request.range), ignoreCase = true)
        if (at < 0) {
            at = text.indexOf(query, 0, ignoreCase = true)
        }
        return if (at < 0) null else xg3(TextRange.pack(at, at + query.length))
    }
}
