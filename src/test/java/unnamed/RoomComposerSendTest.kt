/*
 * The room composer's send (SlashCommandHandler, J16) and the message sheet (MessageActionsContent,
 * composed with the Compose stand-in) acting on a message: J18 edit, J21 copy, J22 pin, J23 remove,
 * J25 retry all, each from the sheet's item through the composer's send to the room on
 * the native library's stand-in homeserver, where Bob is signed in and Alice shares the room with
 * him. Then the send's rules: /shrug and /tableflip rewrite the text (/tableflip also starts the
 * room's effect), only the mentions still in the text go out, and a blank draft sends nothing.
 */
package unnamed

import android.content.ClipboardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.server.CreateRoom
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomComposerSendTest {
    @get:Rule
    val fixture = AppFixture()

    private lateinit var client: Client
    private lateinit var manager: MatrixSyncManager
    private lateinit var presenter: TimelinePresenter
    private lateinit var roomId: String
    private lateinit var aliceToken: String

    // The composer's state as the room screen holds it: the draft, the mode, the mentions picked.
    private val text = SnapshotState(TextLayoutSpec(""))
    private val mode = SnapshotState(IdleState)
    private val mentions = p43()
    private val effect = EffectHolder()
    private val sheet = SnapshotState(null)
    private val removing = SnapshotState(null)

    @Before
    fun setUp() = runBlocking {
        aliceToken = fixture.alice
        // Bob may pin (the pinned events are state, above a member's default level).
        val levels = JSONObject().put("users", JSONObject().put("@alice:localhost", 100).put("@bob:localhost", 50))
        roomId = fixture.hs.rooms.createRoom(aliceToken, CreateRoom(name = "Lunch", invite = listOf("@bob:localhost"), powerLevelOverride = levels))
        manager = fixture.signIn(roomId)
        client = manager.client
        presenter = TimelinePresenter(manager, client.getRoom(roomId)!!)
        TimelineLoader(presenter).invoke(object : CoroutineScope3, CoroutineScope by presenter.scope {})
    }

    @After
    fun tearDown() {
        presenter.dispose()
    }

    /** Types draft into the composer and presses send, as the room screen's send button does. */
    private fun send(draft: String) {
        text.value = TextLayoutSpec(draft)
        val controller = RoomController()
        controller.room = presenter.room
        controller.scope = presenter.scope
        controller.syncService = manager
        val handler = SlashCommandHandler(1)
        handler.commands = effect
        handler.mentions = mentions
        handler.presenter = presenter
        handler.keyboardState = controller
        handler.scope = object : CoroutineScope3, CoroutineScope by presenter.scope {}
        handler.stateFlow = text
        handler.replyFlow = mode
        handler.sendingFlow = SnapshotState(false)
        handler.pendingAction = Counter()
        handler.invoke()
    }

    /** Opens the message sheet for message, as the room screen composes it, in a room where Bob may pin but not redact. */
    private fun openSheet(message: Message, pinned: List<String> = emptyList(), recent: List<String> = emptyList()): Composition {
        val app = RuntimeEnvironment.getApplication()
        val controller = RoomController()
        controller.room = presenter.room
        val scope = object : va0, CoroutineScope by presenter.scope {}
        val permissions = RoomPermissions(true, true, false, false, false, false, false, false, true, true)
        val roomInfo = RoomInfo()
        roomInfo.pinnedEvents = pinned
        val content = MessageActionsContent(message, recent, presenter, null, null, text, scope, app, manager, controller,
            sheet, SnapshotState(null), SnapshotState(presenter.itemsFlow.value), Callback(), mode, EmotePackLoader(manager),
            SnapshotState(null), SnapshotState(permissions), SnapshotState(roomInfo), SnapshotState(null), SnapshotState(null), removing)
        sheet.value = message
        val composition = fixture.compose { c -> content.invoke(null, c, 0) }
        return composition
    }

    private suspend fun sent(until: (Message) -> Boolean): Message = withTimeout(10_000) {
        presenter.itemsFlow.first { items -> items.any { it is Message && it.eventId != null && until(it) } }
    }.first { it is Message && it.eventId != null && until(it) } as Message

    private fun body(message: Message) = (message.content as? TextContent)?.body

    private fun aliceSays(body: String): String =
        Homeserver.get().rooms.sendEvent(aliceToken, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", body))

    @Test
    fun sendsTextShrugAndMeAndEmptiesTheComposer() = runBlocking {
        send("/shrug hi")
        sent { body(it) == "\u00af\\_(\u30c4)_/\u00af hi" }
        assertEquals("", (text.value as TextLayoutSpec).text)

        send("/me waves")
        val emote = sent { body(it) == "waves" }
        assertEquals(TextKind.EMOTE, (emote.content as TextContent).kind)
    }

    @Test
    fun editFromTheSheetReplacesTheMessageText() = runBlocking {
        send("helo")
        val mine = sent { body(it) == "helo" }
        openSheet(mine).click("Edit")
        assertEquals("helo", (text.value as TextLayoutSpec).text)

        send("hello")
        val edited = sent { it.eventId == mine.eventId && body(it) == "hello" }
        assertTrue(edited.isEdited)
    }

    @Test
    fun copyPutsTheMessageTextOnTheClipboard() = runBlocking {
        val noon = aliceSays("see you at noon")
        openSheet(sent { it.eventId == noon }).click("Copy text")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals("see you at noon", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aQuickReactionFromTheSheetReactsToTheMessage() = runBlocking {
        val noon = aliceSays("pizza?")
        openSheet(sent { it.eventId == noon }, recent = listOf("\ud83d\udc4d", "\u2764\ufe0f")).click("\u2764\ufe0f")
        val reacted = sent { it.eventId == noon && it.reactions.isNotEmpty() }
        assertEquals(listOf("\u2764\ufe0f"), reacted.reactions.filter { it.selected }.map { it.key })
    }

    @Test
    fun removeIsOfferedForOwnMessagesAndOpensTheRemoveState() = runBlocking {
        val theirs = aliceSays("from alice")
        assertNull(openSheet(sent { it.eventId == theirs }).find("Remove"))
        send("from bob")
        val mine = sent { body(it) == "from bob" }
        openSheet(mine).click("Remove")
        assertSame(mine, removing.value)
    }

    @Test
    fun pinThenUnpinAMessage() = runBlocking {
        val noon = aliceSays("meet at noon")
        val message = sent { it.eventId == noon }
        suspend fun pinned(expected: Boolean) = withTimeout(10_000) {
            while ((message.eventId in presenter.room.roomInfo().pinnedEventIds) != expected) delay(20)
        }
        openSheet(message).click("Pin")
        pinned(true)
        openSheet(message, presenter.room.roomInfo().pinnedEventIds).click("Unpin")
        pinned(false)
    }

    @Test
    fun retryAllSendsEveryFailedMessageAgain() = runBlocking {
        val hs = Homeserver.get()
        val open = hs.rooms.powerLevels(aliceToken, roomId).content
        hs.rooms.sendStateEvent(aliceToken, roomId, "m.room.power_levels", "", JSONObject(open.toString()).put("events_default", 100))
        send("one")
        send("two")
        withTimeout(10_000) {
            presenter.itemsFlow.first { items -> items.count { it is Message && it.sendStatus == SendStatus.FAILED } == 2 }
        }

        hs.rooms.sendStateEvent(aliceToken, roomId, "m.room.power_levels", "", open)
        val failed = presenter.itemsFlow.value.first { it is Message && it.sendStatus == SendStatus.FAILED } as Message
        openSheet(failed).click("Retry all 2 failed")
        sent { body(it) == "one" }
        sent { body(it) == "two" }
        assertNull(sheet.value)
    }

    @Test
    fun slashRulesMentionsAndBlankDrafts() = runBlocking {
        send("/tableflip now")
        sent { body(it) == "(\u256f\u00b0\u25a1\u00b0)\u256f\ufe35 \u253b\u2501\u253b now" }
        assertTrue(effect.value.value is EffectState)

        // Only an exact /shrug command is one.
        send("/shrugs")
        sent { body(it) == "/shrugs" }

        mentions.add("@alice:localhost")
        mentions.add("@carol:localhost")
        send("hi @alice:localhost")
        val hi = sent { body(it) == "hi @alice:localhost" }
        val content = Homeserver.get().rooms.event(aliceToken, roomId, hi.eventId!!).content
        assertEquals("[\"@alice:localhost\"]", content.getJSONObject("m.mentions").getJSONArray("user_ids").toString())
        assertTrue(mentions.isEmpty())

        send("   ")
        assertEquals("   ", (text.value as TextLayoutSpec).text)
    }
}
