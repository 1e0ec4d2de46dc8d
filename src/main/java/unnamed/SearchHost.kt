/*
 * What the search route (search/{roomId}, SimpleRoute kind 5) shows: a room's message search
 *. The query field sits above ComposeLambda2 kind 1, the search's prompt, its "no results"
 * notice and the list of messages found. The room's search service is asked for the room as the
 * client has it (MatrixSyncManager.findRoom); a query that stands for 300 ms starts a new search
 * (RoomInfoUpdateTask kind 16), and the batches of result changes the service sends are applied to
 * the search's hits in order (kind 12). The search is running from the query's change until the
 * search it started is done. A message found opens the room at that message
 * (room/{roomId}?focus={event}). A room the client can't find shows the prompt and finds nothing.
 */
package unnamed

import android.net.Uri
import com.raldevex.chatctrl.R
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job

object SearchHost {
    /**
     * What the search screen keeps while it is shown; messages is the list shown until the search
     * is set up.
     */
    private class Search {
        val query = SnapshotState("")
        val messages = SnapshotState(emptyList<SearchHit>())
        val searching = SnapshotState(false)
        val controller = SnapshotState(null)
    }

    @JvmStatic
    fun show(manager: MatrixSyncManager, navigator: RouteController, entry: RouteEntry, composer: Composer) {
        val roomId = entry.stateHolder.arguments?.getString("roomId") ?: return
        composer.startReusableGroup(roomId)
        val search = RouteScreens.remember(composer) { Search() }
        val results: suspend CoroutineScope.() -> Unit = {
            val room = manager.findRoom(roomId)
            if (room != null) {
                // The searches run in a scope of their own under this effect, so that the search a
                // query started can be waited for, and leaving the screen ends it.
                val searches = CoroutineScope(coroutineContext + SupervisorJob(coroutineContext.job))
                val controller = SearchController(room.searchService(), searches)
                search.controller.value = controller
                try {
                    RoomInfoUpdateTask(controller, 12).invoke(this)
                } finally {
                    // Leaving the screen ends the subscription to the results.
                    controller.subscriptions.forEach { runCatching { it.cancel() } }
                }
            }
        }
        Effects.launchedEffect(results as Function2<*, *, *>, composer, roomId)
        val query = search.query.value as String
        val controller = search.controller.value as SearchController?
        val run: suspend CoroutineScope.() -> Unit = {
            if (controller != null) {
                search.searching.value = true
                try {
                    RoomInfoUpdateTask(controller, search.query, 16).invoke(this)
                    controller.scope.coroutineContext.job.children.forEach { it.join() }
                } finally {
                    search.searching.value = false
                }
            }
        }
        Effects.launchedEffect(controller, query, run as Function2<*, *, *>, composer)
        val label = { c: Any?, _: Any? ->
            TextComposable.text(StringResources.stringResource(R.string.search_messages, c as Composer), null, 0L, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
            Unit
        }
        ControlComposables.textField(query, { typed: Any? -> search.query.value = typed; Unit }, null, true,
            null, label, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, composer, 0, 0, 0)
        val body = ComposeLambda2(1.toByte())
        body.owner = ListScrollStates.rememberState(composer)
        body.data = controller?.visibleResults ?: search.messages
        body.extra = search.query
        body.extraSecond = search.searching
        body.holder = { result: Any? ->
            Key.navigateTo(navigator, "room/" + Uri.encode(roomId) + "?focus=" + Uri.encode((result as SearchHit).result.eventId))
        }
        VarHandle.storeStoreFence()
        body.invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0)
        composer.end(false)
    }
}
