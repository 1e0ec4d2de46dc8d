/*
 * A room's message search started with its query (RoomInfoUpdateTask kind 16 launches it on the
 * search's scope, once the query has stood for 300 ms): ChatActionCoroutine of the kind given,
 * 10, with the search (SearchController) and the query, in the compiled form of a suspend lambda
 * (its completion comes before the kind), run as a launched job.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SearchJob(
    private val search: Any?,
    private val query: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChatActionCoroutine(kind, search, query).invoke(scope)
    }
}
