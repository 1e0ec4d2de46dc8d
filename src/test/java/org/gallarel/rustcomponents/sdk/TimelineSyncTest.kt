/*
 * Two accounts meet in one room through the bindings' Timeline: what one sends, edits and reacts
 * with reaches the other's timeline listener as diffs, through the other client's sync loop.
 */
package org.gallarel.rustcomponents.sdk

import java.io.File
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.server.CreateRoom
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class TimelineSyncTest {
    private lateinit var accounts: File
    private val clients = ArrayList<NativeClient>()

    @Before
    fun setUp() {
        accounts = File.createTempFile("accounts", ".txt")
        accounts.writeText("@alice:example.org secret-a Alice\n@bob:example.org secret-b Bob\n")
        System.setProperty("chatctrl.homeserver.accounts", accounts.path)
        Homeserver.reset()
    }

    @After
    fun tearDown() {
        clients.forEach { it.close() }
        Homeserver.reset()
        accounts.delete()
    }

    private fun signIn(user: String, password: String): NativeClient {
        val hs = Homeserver.get()
        return NativeClient(hs.baseUrl, "example.org").also {
            it.session = hs.accounts.login(user, password, "test", null)
            clients.add(it)
        }
    }

    private fun timeline(client: NativeClient, roomId: String): Timeline =
        Timeline(UniffiWithHandle, ObjectHandles.insert(NativeTimeline(NativeRoom(client, roomId), null)))

    /** Keeps the items as the listener's diffs make them, as the app's presenter does. */
    private class Mirror : TimelineListener {
        val items = ArrayList<TimelineItem>()

        @Synchronized
        override fun onUpdate(diff: List<TimelineDiff>) {
            for (d in diff) when (d) {
                is TimelineDiff.Reset -> { items.clear(); items.addAll(d.values) }
                is TimelineDiff.Append -> items.addAll(d.values)
                is TimelineDiff.PushBack -> items.add(d.value)
                is TimelineDiff.PushFront -> items.add(0, d.value)
                is TimelineDiff.Insert -> items.add(d.index.toInt(), d.value)
                is TimelineDiff.Set -> items[d.index.toInt()] = d.value
                is TimelineDiff.Remove -> items.removeAt(d.index.toInt())
                is TimelineDiff.Truncate -> while (items.size > d.length.toInt()) items.removeAt(items.size - 1)
                TimelineDiff.Clear -> items.clear()
                TimelineDiff.PopBack -> items.removeAt(items.size - 1)
                TimelineDiff.PopFront -> items.removeAt(0)
            }
        }

        /** The first event item that matches, waiting up to ten seconds for it. */
        fun await(what: (EventTimelineItem) -> Boolean): EventTimelineItem {
            val until = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < until) {
                synchronized(this) { items.firstNotNullOfOrNull { it.asEvent()?.takeIf(what) } }?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("no such item in ${synchronized(this) { items.map { it.asEvent()?.content } }}")
        }
    }

    private fun body(item: EventTimelineItem): String? =
        ((item.content as? TimelineItemContent.MsgLike)?.content?.kind as? MsgLikeKind.Message)?.content?.body

    @Test
    fun textEditAndReactionReachTheOtherTimeline() = runBlocking {
        val alice = signIn("@alice:example.org", "secret-a")
        val bob = signIn("@bob:example.org", "secret-b")
        val hs = Homeserver.get()
        val roomId = hs.rooms.createRoom(alice.accessToken, CreateRoom(name = "Tea", invite = listOf(bob.userId)))
        hs.rooms.joinRoom(bob.accessToken, roomId)

        val bobView = Mirror()
        val bobTimeline = timeline(bob, roomId)
        bobTimeline.addListener(bobView)
        val aliceTimeline = timeline(alice, roomId)
        aliceTimeline.send(messageEventContentFromMarkdown("Hello **Bob**"))

        val received = bobView.await { body(it) == "Hello **Bob**" }
        assertEquals(alice.userId, received.sender)
        assertTrue(!received.isOwn)
        val eventId = (received.eventOrTransactionId as EventOrTransactionId.EventId).eventId

        aliceTimeline.edit(EventOrTransactionId.EventId(eventId), EditedContent.RoomMessage(messageEventContentFromMarkdown("Hello again")))
        assertTrue(aliceTimeline.toggleReaction(EventOrTransactionId.EventId(eventId), "\uD83C\uDF75"))

        val updated = bobView.await { (it.eventOrTransactionId as? EventOrTransactionId.EventId)?.eventId == eventId && it.reactions.isNotEmpty() }
        val message = ((updated.content as TimelineItemContent.MsgLike).content.kind as MsgLikeKind.Message).content
        assertTrue(message.isEdited)
        assertEquals("Hello again", message.body)
        assertEquals(listOf(Reaction("\uD83C\uDF75", listOf(ReactionSenderData(alice.userId)))), updated.reactions)
    }
}
