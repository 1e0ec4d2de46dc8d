/*
 * What the search route (search/{roomId}, SimpleRoute kind 5) shows: a room's message search
 * (J34). The query field sits above ComposeLambda2 kind 1, the search's prompt, its "no results"
 * notice and the list of messages found. The room's search service is asked for the room as the
 * client has it (MatrixSyncManager.findRoom); every change of the query runs a new search
 * (ChatActionCoroutine kind 10) and the batches of result changes the service sends are applied to
 * the list in order. A message found opens the room at that message (room/{roomId}?focus={event}).
 * A room the client can't find shows the prompt and finds nothing.
 */
package unnamed

import android.net.Uri
import com.raldevex.chatctrl.R
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope
import org.gallarel.rustcomponents.sdk.SearchServiceResult
import org.gallarel.rustcomponents.sdk.SearchServiceResultsUpdate

object SearchHost {
    /** What the search screen keeps while it is shown. */
    private class Search {
        val query = SnapshotState("")
        val messages = SnapshotState(emptyList<SearchServiceResult>())
        val searching = SnapshotState(false)
        val controller = SnapshotState(null)
    }

    @JvmStatic
    fun show(manager: MatrixSyncManager, navigator: RouteController, entry: RouteEntry, composer: Composer) {
        val roomId = entry.stateHolder.arguments?.getString("roomId") ?: return
        composer.startReusableGroup(roomId)
        val search = RouteScreens.remember(composer) { Search() }
        val scope = Effects.rememberScope(composer)
        val results: suspend CoroutineScope.() -> Unit = {
            val room = manager.findRoom(roomId)
            if (room != null) {
                val controller = SearchController(room.searchService(), scope)
                search.controller.value = controller
                val found = ArrayList<SearchServiceResult>()
                try {
                    for (batch in controller.updates) {
                        for (update in batch) apply(found, update)
                        search.messages.value = ArrayList(found)
                    }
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
                    ChatActionCoroutine(10, controller, query).invoke(this)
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
        body.data = search.messages
        body.extra = search.query
        body.extraSecond = search.searching
        body.holder = { result: Any? ->
            Key.navigateTo(navigator, "room/" + Uri.encode(roomId) + "?focus=" + Uri.encode((result as SearchServiceResult).eventId))
        }
        VarHandle.storeStoreFence()
        body.invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0)
        composer.end(false)
    }

    /** One change of the search service's results, made to the list as it stands. */
    private fun apply(found: MutableList<SearchServiceResult>, update: SearchServiceResultsUpdate) {
        when (update) {
            is SearchServiceResultsUpdate.Append -> found.addAll(update.values)
            is SearchServiceResultsUpdate.Clear -> found.clear()
            is SearchServiceResultsUpdate.PushFront -> found.add(0, update.value)
            is SearchServiceResultsUpdate.PushBack -> found.add(update.value)
            is SearchServiceResultsUpdate.PopFront -> found.removeFirstOrNull()
            is SearchServiceResultsUpdate.PopBack -> found.removeLastOrNull()
            is SearchServiceResultsUpdate.Insert -> found.add(update.index.toInt(), update.value)
            is SearchServiceResultsUpdate.Set -> found[update.index.toInt()] = update.value
            is SearchServiceResultsUpdate.Remove -> found.removeAt(update.index.toInt())
            is SearchServiceResultsUpdate.Truncate -> while (found.size > update.length.toInt()) found.removeAt(found.size - 1)
            is SearchServiceResultsUpdate.Reset -> {
                found.clear()
                found.addAll(update.values)
            }
        }
    }
}
