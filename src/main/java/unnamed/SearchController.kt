/*
 * A room's message search as its screen keeps it: the room's SDK search service, the scope its
 * work runs in, the handles of its subscriptions (the results are subscribed to once, which
 * isSubscribed records), whether the last page is in, and updates, the batches of result changes
 * that the SDK's listener hands over (SearchResultsObserver knows them as results). The search's
 * jobs name it SearchModel and ViewModel too.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.gallarel.rustcomponents.sdk.SearchService
import org.gallarel.rustcomponents.sdk.TaskHandle

class SearchController(
    @JvmField val searchService: SearchService,
    scope: CoroutineScope,
) : ViewModel(scope) {
    @JvmField
    var isSubscribed = false

    @JvmField
    val subscriptions = ArrayList<TaskHandle>()

    /** Whether the last page is in (the search's loaded). */
    val endReached: SnapshotState
        get() = loaded

    val updates: SearchUpdates
        get() = results

    companion object {
        // The query as typed, without its outer blanks and with each run of blanks inside made one
        // space, so "  pizza   place " searches for "pizza place".
        @JvmStatic
        fun normalizeQuery(query: String): String = query.trim().replace(Regex("\\s+"), " ")
    }
}

typealias SearchModel = SearchController
