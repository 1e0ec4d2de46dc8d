/*
 * A room's message search as its screen keeps it: the room's SDK search service, the scope its
 * searches run in, the handles of its subscriptions (the results are subscribed to once, which
 * isSubscribed records), whether the last page is in, updates, the batches of result changes that
 * the SDK's listener hands over, results, the hits those changes make, and visibleResults, the hits
 * the screen shows. The search's jobs (RoomInfoUpdateTask kinds 12, 13 and 16) name it SearchModel,
 * and SaveFileAction kind 4, the next page's fetch, ViewModel.
 * Kind 12 shows the hits whose key is the search's key: the SDK's results carry no key (toHit gives
 * each hit none), and nothing sets the search's, so every hit shows.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.matrix.rustcomponents.sdk.SearchServiceResult
import org.matrix.rustcomponents.sdk.SearchService
import org.matrix.rustcomponents.sdk.TaskHandle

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

    @JvmField
    val updates = SearchUpdates()

    @JvmField
    val results = ArrayList<SearchHit?>()

    @JvmField
    val visibleResults = SnapshotState(emptyList<SearchHit>())

    @JvmField
    var key: Any? = null

    companion object {
        // The query as typed, without its outer blanks and with each run of blanks inside made one
        // space, so "  pizza   place " searches for "pizza place".
        @JvmStatic
        fun normalizeQuery(query: String): String = query.trim().replace(Regex("\\s+"), " ")

        @JvmStatic
        fun toHit(result: SearchServiceResult): SearchHit = SearchHit(result, null)
    }
}

/** A message the search found: the search service's result, under the key of the search it is for. */
class SearchHit(@JvmField val result: SearchServiceResult, @JvmField val key: Any?)

typealias SearchModel = SearchController
