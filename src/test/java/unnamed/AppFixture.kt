/*
 * The setup that the app's screen tests share, as a JUnit rule: the stand-in homeserver, reset, with
 * Alice's and Bob's accounts (or the accounts given), and the app as ChatCtrlApp starts it; then, as
 * the test's own setUp asks, Alice's rooms on the server, Bob signed in on this device with his room
 * list syncing and the app's graph connected to his session (as the app holds it once signed in),
 * and the main window as MainActivity composes it (the navigation host, ContentBuilder kind 1).
 * After each test the session and the graph's work are stopped and the homeserver is reset, so that
 * nothing of one test reaches the next one's homeserver.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.NativeClient
import org.gallarel.rustcomponents.sdk.NativeSyncService
import org.gallarel.rustcomponents.sdk.ObjectHandles
import org.gallarel.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.UniffiWithHandle
import org.gallarel.rustcomponents.sdk.server.CreateRoom
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.json.JSONObject
import org.junit.rules.TemporaryFolder
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AppFixture(private val accounts: String = "@alice:localhost alice-pw Alice\n@bob:localhost bob-pw Bob\n") : TestRule {
    val folder = TemporaryFolder()
    val app: ChatCtrlApp get() = RuntimeEnvironment.getApplication() as ChatCtrlApp
    val hs: Homeserver get() = Homeserver.get()
    lateinit var manager: MatrixSyncManager
    lateinit var graph: SessionController
    lateinit var activity: BaseActivity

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
                if (::graph.isInitialized) graph.scope.cancel()
                if (::manager.isInitialized) manager.dispose()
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
     * Bob signed in on this device, in [rooms], with his room list set up and syncing, and the app's
     * graph connected to his session (its settings, cache, app lock and session store as the app
     * started them).
     */
    fun signIn(vararg rooms: String): MatrixSyncManager {
        manager = runBlocking {
            val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
                .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
            client.login("bob", "bob-pw", "Test device", null)
            for (roomId in rooms) client.joinRoomById(roomId).close()
            val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
            val store = folder.newFolder("store")
            MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1")).also {
                it.scope.launch { it.setupRoomList() }
                it.start()
            }
        }
        val started = app.graph
        graph = SessionController()
        graph.app = app
        graph.stateHolder = started.stateHolder
        graph.cache = started.cache
        graph.helper = started.helper
        graph.worker = started.worker
        graph.session = started.session
        graph.connection = started.connection
        graph.store = started.store
        graph.label = started.label
        graph.mutex = started.mutex
        graph.scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        graph.stateFlow = MutableStateFlow(Connected(manager))
        graph.lock = graph.stateFlow
        app.graph = graph
        return manager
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

/** Runs the main looper and recomposes until [probe] gives something; fails with the screen after 15 s. */
fun <T : Any> Composition.awaitValue(what: String, probe: () -> T?): T {
    val deadline = System.currentTimeMillis() + 15_000
    while (true) {
        probe()?.let { return it }
        check(System.currentTimeMillis() < deadline) { "$what:\n" + dump() }
        shadowOf(Looper.getMainLooper()).idle()
        recomposeIfNeeded()
        Thread.sleep(20)
    }
}

fun Composition.await(what: String, condition: () -> Boolean) {
    awaitValue(what) { condition().takeIf { it } }
}

fun Composition.awaitShown(text: String) = await("$text is not shown") { find(text) != null }
