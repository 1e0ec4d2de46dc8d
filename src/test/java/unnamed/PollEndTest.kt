/*
 * Ending a poll from the message sheet: the sheet's end_poll handler ends the poll the message
 * started through the presenter's timeline, the timeline then shows the poll as ended, and the
 * sheet closes. The room, its timeline and the poll live in the native library's stand-in
 * homeserver; the presenter opens the timeline as the room screen does.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.matrix.rustcomponents.sdk.PollKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PollEndTest {
    @get:Rule
    val fixture = AppFixture()

    private suspend fun poll(presenter: TimelinePresenter, question: String, ended: Boolean) =
        withTimeout(10_000) {
            presenter.itemsFlow.first { items ->
                items.any { it is Message && it.eventId != null && (it.content as? Poll)?.let { p -> p.question == question && p.ended == ended } == true }
            }
        }.first { it is Message && (it.content as? Poll)?.question == question } as Message

    @Test
    fun endPollItemEndsThePollAndClosesTheSheet() = runBlocking {
        val roomId = fixture.roomOfAlice("Lunch")
        val manager = fixture.signIn(roomId)

        val presenter = TimelinePresenter(manager, manager.client.getRoom(roomId)!!)
        TimelineLoader(presenter).invoke(object : CoroutineScope3, kotlinx.coroutines.CoroutineScope by presenter.scope {})
        presenter.timeline!!.createPoll("Where to?", listOf("Pizza", "Soup"), 1u, PollKind.DISCLOSED)
        val message = poll(presenter, "Where to?", ended = false)

        val sheet = SnapshotState(message)
        val endPoll = SimpleActionContinuation(0.toByte())
        endPoll.presenter = presenter
        endPoll.message = message
        endPoll.sheetState = sheet
        endPoll.invoke()

        assertNull(sheet.value)
        val ended = poll(presenter, "Where to?", ended = true)
        assertEquals(message.eventId, ended.eventId)
        presenter.dispose()
    }
}
