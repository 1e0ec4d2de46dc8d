/*
 * The room composer's send (SlashCommandHandler) to the room on the native library's stand-in
 * homeserver, where Bob is signed in and Alice shares the room with him (the message sheet's items
 * are MessageSheetTest's, from the main window). The send's rules: /shrug and /tableflip rewrite
 * the text (/tableflip also starts the room's effect), only the mentions still in the text go out,
 * and a blank draft sends nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.server.CreateRoom
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    @Before
    fun setUp() = runBlocking {
        aliceToken = fixture.alice
        roomId = fixture.hs.rooms.createRoom(aliceToken, CreateRoom(name = "Lunch", invite = listOf("@bob:localhost")))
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

    private suspend fun sent(until: (Message) -> Boolean): Message = withTimeout(10_000) {
        presenter.itemsFlow.first { items -> items.any { it is Message && it.eventId != null && until(it) } }
    }.first { it is Message && it.eventId != null && until(it) } as Message

    private fun body(message: Message) = (message.content as? TextContent)?.body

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
