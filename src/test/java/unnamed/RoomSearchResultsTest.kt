/*
 * A room's message search as the search screen's model receives it: subscribed through its results
 * listener, a query typed with stray blanks finds the message that was said in the room, and the
 * batches of result changes reach the model's updates in order. The room and its messages live in
 * the native library's stand-in homeserver.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.SearchServiceResult
import org.gallarel.rustcomponents.sdk.SearchServiceResultsUpdate
import org.gallarel.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.gallarel.rustcomponents.sdk.server.CreateRoom
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomSearchResultsTest {
    @get:Rule
    val fixture = AppFixture()
    private val folder get() = fixture.folder

    @Test
    fun searchFindsTheMessageSaidInTheRoom() = runBlocking {
        val hs = Homeserver.get()
        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null)
        val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        client.login("bob", "bob-pw", "Test device", null)
        val roomId = hs.rooms.createRoom(alice.accessToken, CreateRoom(name = "Lunch", invite = listOf("@bob:localhost")))
        client.joinRoomById(roomId).close()
        for (body in listOf("pizza place at noon?", "see you there")) {
            hs.rooms.sendEvent(alice.accessToken, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", body))
        }

        val search = SearchController(client.getRoom(roomId)!!.searchService(), this)
        search.subscriptions.add(search.searchService.subscribeToResults(SearchResultsListener(search)))
        search.searchService.setQuery(SearchController.normalizeQuery("  pizza   place "))
        search.searchService.paginate()

        // The hits as the batches so far make them.
        val hits = ArrayList<SearchServiceResult>()
        withTimeout(10_000) {
            while (hits.isEmpty()) {
                for (update in search.updates.receive()) when (update) {
                    is SearchServiceResultsUpdate.Reset -> { hits.clear(); hits.addAll(update.values) }
                    is SearchServiceResultsUpdate.Append -> hits.addAll(update.values)
                    is SearchServiceResultsUpdate.PushBack -> hits.add(update.value)
                    SearchServiceResultsUpdate.Clear -> hits.clear()
                    else -> {}
                }
            }
        }
        assertEquals(listOf("pizza place at noon?" to "@alice:localhost"), hits.map { it.body to it.senderId })
        search.subscriptions.forEach { it.cancel() }
    }
}
