/*
 * The setup that the app's tests share, as a JUnit rule: the stand-in homeserver, reset, with
 * Alice's and Bob's accounts (or the accounts given), and the app as ChatCtrlApp starts it; then, as
 * the test asks, Alice's rooms on the server, Bob signed in on this device through the app's own
 * sign-in (the app's graph opens and holds his session, syncing with its room list), or Alice from
 * the program's start through the browser, other devices of an account beside it, and the main window as MainActivity composes it (the navigation host,
 * ContentBuilder kind 1). After each test the sessions and the graph's work are stopped, the call
 * registry is emptied and the homeserver is reset, so that nothing of one test reaches the next.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.MainActivity
import device.Browser
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.ClientBuilder
import org.matrix.rustcomponents.sdk.SessionVerificationController
import org.matrix.rustcomponents.sdk.SessionVerificationControllerDelegate
import org.matrix.rustcomponents.sdk.SessionVerificationData
import org.matrix.rustcomponents.sdk.SessionVerificationEmoji
import org.matrix.rustcomponents.sdk.SessionVerificationRequestDetails
import org.matrix.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.matrix.rustcomponents.sdk.server.CreateRoom
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.rules.TemporaryFolder
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

class AppFixture(private val accounts: String = "@alice:localhost alice-pw Alice\n@bob:localhost bob-pw Bob\n") : TestRule {
    val folder = TemporaryFolder()
    val app: ChatCtrlApp get() = RuntimeEnvironment.getApplication() as ChatCtrlApp
    val hs: Homeserver get() = Homeserver.get()
    lateinit var manager: MatrixSyncManager
    lateinit var graph: SessionController
    lateinit var activity: BaseActivity
    private val devices = ArrayList<MatrixSyncManager>()

    /** Alice's access token: she is signed in on the server, not on this device. */
    val alice: String by lazy { hs.accounts.login("@alice:localhost", "alice-pw", null, null).accessToken }

    override fun apply(base: Statement, description: Description): Statement = folder.apply(object : Statement() {
        override fun evaluate() {
            AppContext.context = app
            ChatCtrlApp.instance = app
            ProcessLifecycleOwner.get()
            System.setProperty(Homeserver.Settings.ACCOUNTS, folder.newFile("accounts").apply { writeText(accounts) }.path)
            Homeserver.reset()
            try {
                base.evaluate()
            } finally {
                devices.forEach { it.dispose() }
                if (::manager.isInitialized) manager.dispose()
                // The session the app holds at the end (a restart may have opened another).
                app.graph.client?.dispose()
                app.graph.scope.cancel()
                CallManager.clear()
                Homeserver.reset()
            }
        }
    }, description)

    /** A room named [name] that Alice makes, inviting Bob, with her [messages] in it. */
    fun roomOfAlice(name: String, vararg messages: String): String {
        val roomId = hs.rooms.createRoom(alice, CreateRoom(name = name, invite = listOf("@bob:localhost")))
        for (body in messages) {
            hs.rooms.sendEvent(alice, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", body))
        }
        return roomId
    }

    /**
     * Bob signed in on this device as the sign-in form signs in, once the start's restore has
     * settled: a staged store, a client on it, the login (and [rooms] joined), then the login
     * session saves the session and the app's graph opens it, so the app holds his session, syncing
     * with its room list, as after a sign-in.
     */
    fun signIn(vararg rooms: String): MatrixSyncManager {
        graph = started()
        manager = runBlocking {
            val staged = graph.worker.createSessionData()
            graph.helper.pendingSession = staged
            val client = graph.worker.clientBuilder(staged, ClientConfig2.instance).serverNameOrHomeserverUrl("localhost")
                .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
            graph.helper.client = client
            client.login("bob", "bob-pw", "Test device", null)
            for (roomId in rooms) client.joinRoomById(roomId).close()
            graph.helper.restoreSession(client)
        }
        return manager
    }

    /**
     * Another device of [user]'s account (Bob's unless named), signed in on the homeserver beside
     * the app's session, with its own store; [syncing], with its room list set up and its sync
     * started as the app starts a session's.
     */
    fun device(name: String, user: String = "bob", syncing: Boolean = false): MatrixSyncManager = runBlocking {
        val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        client.login(user, "$user-pw", name, null)
        val store = folder.newFolder(name)
        val device = MatrixSyncManager(client, client.syncService().finish(), ClientState(store, store, "passphrase", "1"))
        devices.add(device)
        if (syncing) {
            device.scope.launch { device.setupRoomList() }
            device.start()
        }
        device
    }

    /**
     * Bob on the main window in Alice's room [name] with her [messages] (as [roomOfAlice], [signIn]
     * and [show]), opened from the room list once her last message shows there; gives the room's id
     * and the window.
     */
    fun openRoomOfAlice(name: String, vararg messages: String): Pair<String, Composition> {
        val roomId = roomOfAlice(name, *messages)
        signIn(roomId)
        val screen = show()
        screen.openRoom(name, messages.last())
        return roomId to screen
    }

    /**
     * Alice signed in from the program's start through the server's website, or its single
     * sign-on where [shown] tells of it: on MainActivity's sign-in form for localhost, [button] hands
     * the server's page to the browser, she signs in there and the browser's return to the app's
     * login scheme is delivered to the window; gives the window once the room list shows.
     */
    fun signInInTheBrowser(shown: String = "This server signs you in through its website.", button: String = "Continue"): ActivityController<MainActivity> {
        started()
        val window = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitShown(window.get(), "Homeserver").type("Homeserver", "localhost")
        ComposeHost.compositionOf(window.get()).click("Continue")
        awaitShown(window.get(), shown).click(button)
        val page = awaitMain({ "no browser" }) { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        awaitShown(window.get(), "Finish signing in in the browser. You'll come back here when you're done.")

        val browser = Browser()
        assertNull(browser.open(page))
        browser.type("User", "alice")
        browser.type("Password", "alice-pw")
        window.newIntent(browser.press("Continue")!!)
        awaitShown(window.get(), "No chats yet")
        return window
    }

    /** The app's graph once the start's restore of a saved session has settled, signed in or out. */
    fun started(): SessionController =
        awaitMain({ "the app has not started" }) { app.graph.takeIf { it.stateFlow.value !== InitialState } }

    /**
     * Alice rings Bob: a direct room of hers, where members may join the room's call, that Bob is
     * signed in to (as [signIn]), with her in the room's call and her ring's notification event
     * ([ring] its content); gives the incoming call as the call registry holds it.
     */
    fun ringFromAlice(ring: JSONObject = JSONObject().put("notification_type", "ring")): IncomingCall {
        val callLevels = JSONObject().put("events", JSONObject().put("org.matrix.msc3401.call.member", 0))
        val roomId = hs.rooms.createRoom(alice, CreateRoom(isDirect = true, invite = listOf("@bob:localhost"), powerLevelOverride = callLevels))
        signIn(roomId)
        val member = JSONObject().put("application", "m.call").put("call_id", "").put("scope", "m.room")
        hs.rooms.sendStateEvent(alice, roomId, "org.matrix.msc3401.call.member", "_@alice:localhost_A", member)
        val call = IncomingCall()
        call.roomId = roomId
        call.eventId = hs.rooms.sendEvent(alice, roomId, "org.matrix.msc4075.rtc.notification", ring)
        call.senderId = "@alice:localhost"
        call.senderName = "Alice"
        return call
    }

    /** [content] composed as a screen's host composes it, with the app as the context it reads. */
    fun compose(content: (Composer) -> Any?): Composition {
        val composition = Composition(CompositionLocalMap.EMPTY.plus(arrayOf(AndroidLocals.context.provides(app))))
        composition.setContent { c, _ -> content(c as Composer) }
        return composition
    }

    /** The main window as MainActivity sets it: the navigation host in a new activity. */
    fun show(): Composition {
        activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val content = ContentBuilder(1.toByte())
        content.activity = activity
        ComposeHost.setContent(activity, ComposableLambda(686961863, true, content))
        return ComposeHost.compositionOf(activity)
    }
}

/**
 * The person at another device in a verification, as that device's controller reports to them: who
 * asked (the request's sender), the emoji the device shows, and the verification's end; with
 * [takeUp] they take a request up at once (accept it and start the emoji comparison).
 */
class Verifier(private val device: MatrixSyncManager, private val takeUp: Boolean = false) : SessionVerificationControllerDelegate {
    val controller: SessionVerificationController = runBlocking { device.client.getSessionVerificationController() }
    val asked = CompletableDeferred<String>()
    val emoji = CompletableDeferred<List<SessionVerificationEmoji>>()
    val done = CompletableDeferred<Unit>()
    init {
        controller.setDelegate(this)
    }

    override fun didReceiveVerificationRequest(details: SessionVerificationRequestDetails) {
        asked.complete(details.senderProfile.userId)
        if (takeUp) device.scope.launch {
            controller.acceptVerificationRequest()
            controller.startSasVerification()
        }
    }
    override fun didAcceptVerificationRequest() = Unit
    override fun didStartSasVerification() = Unit
    override fun didReceiveVerificationData(data: SessionVerificationData) {
        if (data is SessionVerificationData.Emojis) emoji.complete(data.emojis)
    }
    override fun didFail() = Unit
    override fun didCancel() = Unit
    override fun didFinish() {
        done.complete(Unit)
    }
}

/** Runs the main looper until [probe] gives something; fails saying [what] after [timeout] ms. */
fun <T : Any> awaitMain(what: () -> String, timeout: Long = 15_000, probe: () -> T?): T {
    val deadline = System.currentTimeMillis() + timeout
    while (true) {
        probe()?.let { return it }
        check(System.currentTimeMillis() < deadline, what)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Runs the main looper and recomposes until [probe] gives something; fails with the screen after 15 s. */
fun <T : Any> Composition.awaitValue(what: String, probe: () -> T?): T =
    awaitMain({ "$what:\n" + dump() }) { recomposeIfNeeded(); probe() }

fun Composition.await(what: String, condition: () -> Boolean) {
    awaitValue(what) { condition().takeIf { it } }
}

fun Composition.awaitShown(text: String): LayoutNode = awaitValue("$text is not shown") { find(text) }

/** Opens [room] from the room list as a tap does, once it is listed, and waits for [shown] on its screen. */
fun Composition.openRoom(room: String, shown: String) {
    awaitShown(room)
    click(room)
    awaitShown(shown)
}

/** Opens the settings page from the rooms tab, as its account button and then the account's Settings row do. */
fun Composition.openSettings() = openAccountRow("Settings")

/** Opens the account tab's row [row] (Settings, Encryption & recovery ...) as the rooms tab's account button and a tap on the row do. */
fun Composition.openAccountRow(row: String) {
    awaitShown("You")
    click("You")
    awaitShown(row)
    click(row)
}

/** The composition of [window] (MainActivity's, set anew as the app's state changes) once it shows [text]. */
fun awaitShown(window: Activity, text: String, timeout: Long = 15_000): Composition =
    awaitMain({ "$text is not shown:\n" + ComposeHost.compositionOf(window).dump() }, timeout) {
        ComposeHost.compositionOf(window).takeIf { it.find(text) != null }
    }
