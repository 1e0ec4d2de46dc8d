/*
 * The push and notification jobs from the app's side, over a signed-in session of the stand-in
 * homeserver with the ntfy stand-in installed: push turned on, switched and off (J49); a message
 * another account sends ends as a notification through the pusher, the distributor, PushReceiver,
 * the queue and FetchPushWorker (J50); the pusher check puts back a pusher the homeserver lost
 * (J51); a background sync pass notifies (J52); a notification's mark-read and reply reach the
 * room (J53); and its tap opens the room only through the app's own link (J54); a call that
 * another account rings comes the same way and rings as a call (J47). Then the rules they rest on:
 * the gateway discovery's outcomes, and a fetch retried while no session is there.
 */
package com.raldevex.chatctrl.notify

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.R
import com.sun.net.httpserver.HttpServer
import io.heckel.ntfy.Distributor
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContext
import unnamed.AppLockSettings
import unnamed.BackupSettings
import unnamed.CallManager
import unnamed.CallSession
import unnamed.ClientBuilderFactory
import unnamed.ClientState
import unnamed.Connected
import unnamed.Disconnected
import unnamed.MatrixSyncManager
import unnamed.SessionController
import unnamed.States

@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val hs get() = Homeserver.get()
    private lateinit var alice: MatrixSyncManager

    @Before
    fun setUp() {
        AppContext.context = context
        ChatCtrlApp.instance = context as ChatCtrlApp
        ProcessLifecycleOwner.get()
        val accounts = folder.newFile("accounts").apply { writeText("@alice:localhost alice-pw Alice\n@bob:localhost bob-pw Bob\n") }
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
        Distributor.install(context)
        OpenRoom.id = null
        alice = signIn()
        graph(alice)
        // Push and its notifications are process-wide: each test starts with them off.
        runBlocking { Push.disable(context, null) }
        PushNotifications.clearAll(context)
    }

    @After
    fun tearDown() {
        // Nothing of this test may reach the next one's homeserver.
        FetchPushWorker.cancel(context)
        PusherCheckWorker.cancel(context)
        (context as ChatCtrlApp).graph.scope.cancel()
        CallSession.timeoutJob?.cancel()
        CallManager.clear()
        alice.dispose()
        Homeserver.reset()
    }

    /** Alice signed in on this device, with her room list set up, as the app opens a session. */
    private fun signIn(): MatrixSyncManager = runBlocking {
        val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        client.login("alice", "alice-pw", "Phone", null)
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
        val store = folder.newFolder("store")
        val manager = MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
        manager.scope.launch { manager.setupRoomList() }
        manager.initialize()
        manager
    }

    /** The app graph the workers and receivers read, as ChatCtrlApp fills it, with the session connected. */
    private fun graph(session: MatrixSyncManager) {
        val app = context as ChatCtrlApp
        val graph = SessionController()
        graph.app = app
        graph.stateHolder = BackupSettings().apply {
            notifications = MutableStateFlow(true)
            privateReadReceipts = MutableStateFlow(false)
        }
        graph.worker = ClientBuilderFactory().apply { this.app = app }
        graph.connection = AppLockSettings(0).apply { notificationContent = States.mutableStateOf(true) }
        graph.scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        graph.stateFlow = MutableStateFlow(Connected(session))
        graph.lock = graph.stateFlow
        app.graph = graph
    }

    /** Runs the main looper (broadcasts, delayed work) until [probe] gives something. */
    private fun <T : Any> await(what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "no $what" }
            Thread.sleep(20)
        }
    }

    private val aliceToken get() = alice.client.session().accessToken

    /** A room of alice and bob, and bob's session on the server. */
    private fun roomWithBob(): Pair<String, String> {
        val bob = hs.accounts.login("@bob:localhost", "bob-pw", null, null).accessToken
        val roomId = hs.rooms.createRoom(bob, CreateRoom(isDirect = true, invite = listOf("@alice:localhost")))
        hs.rooms.joinRoom(aliceToken, roomId)
        await("joined room") { alice.roomsFlow.value.firstOrNull { it.roomId == roomId && !it.isInvite } }
        return roomId to bob
    }

    private fun say(token: String, roomId: String, text: String): String =
        hs.rooms.sendEvent(token, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", text))

    private fun pushers() = hs.push.pushers(aliceToken).map { it.pushkey to it.data.optString("url") }

    private fun notification(roomId: String): Notification? =
        shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(roomId, 1)

    @Suppress("DEPRECATION")
    private fun Notification.texts(): List<String> =
        (extras.getParcelableArray(Notification.EXTRA_MESSAGES) ?: emptyArray()).map { (it as Bundle).getCharSequence("text").toString() }

    private fun enabled(): PushStatus.Active {
        assertTrue(Push.enable(context))
        return await("active push") { Push.status.value as? PushStatus.Active }
    }

    @Test
    fun pushIsSetOnTheHomeserverSwitchedAndTurnedOff() = runBlocking {
        val active = enabled()
        val endpoint = Push.storedEndpoint(context)!!
        assertEquals(listOf(endpoint to active.gateway), pushers())
        assertTrue(active.gateway.endsWith("/_matrix/push/v1/notify"))

        // Switching to a push app that isn't installed takes the pusher down and says so.
        assertFalse(Push.switchApp(context, alice, "org.example.gone"))
        assertEquals(PushStatus.NoNtfy, Push.status.value)
        assertEquals(emptyList<Any>(), pushers())

        assertTrue(Push.switchApp(context, alice, UnifiedPush.NTFY))
        await("active push") { Push.status.value as? PushStatus.Active }
        assertEquals(1, pushers().size)

        Push.disable(context, alice)
        assertEquals(PushStatus.Off, Push.status.value)
        assertEquals(emptyList<Any>(), pushers())
        assertFalse(Push.isEnabled(context))
    }

    @Test
    fun aMessageFromAnotherAccountEndsAsANotification() {
        val (roomId, bob) = roomWithBob()
        enabled()
        say(bob, roomId, "lunch at noon?")
        val shown = await("notification") { notification(roomId)?.takeIf { it.texts().isNotEmpty() } }
        assertEquals(listOf("lunch at noon?"), shown.texts())
        // The worker takes the event off the queue once its notification is up.
        await("empty queue") { if (PushQueue.pending(context).isEmpty()) Unit else null }
    }

    @Test
    fun thePusherCheckRestoresAPusherTheHomeserverLost() {
        enabled()
        val endpoint = Push.storedEndpoint(context)!!
        hs.push.deletePusher(aliceToken, endpoint, Push.APP_ID)
        PusherCheckWorker.schedule(context)
        // The one-off check runs 20 seconds after it is scheduled.
        val restored = await("restored pusher") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            pushers().singleOrNull()?.first
        }
        assertEquals(endpoint, restored)
    }

    @Test
    fun aBackgroundSyncPassNotifies() {
        val (roomId, bob) = roomWithBob()
        say(bob, roomId, "are you there?")
        Notifier.schedule(context, true)
        assertEquals(listOf("are you there?"), await("notification") { notification(roomId)?.texts() })
    }

    @Test
    fun markReadAndReplyFromTheNotificationReachTheRoom() = runBlocking {
        val (roomId, bob) = roomWithBob()
        val eventId = say(bob, roomId, "coffee?")
        assertEquals(PushNotifications.Outcome.SHOWN, PushNotifications.resolve(context, alice, roomId, eventId))
        val actions = notification(roomId)!!.actions.associateBy { it.title.toString() }

        actions.getValue("Mark as read").actionIntent.send()
        await("receipt") { hs.rooms.receipts(aliceToken, roomId).firstOrNull { it.userId == "@alice:localhost" && it.eventId == eventId } }
        await("cleared notification") { if (notification(roomId) == null) Unit else null }

        val reply = actions.getValue("Reply")
        val answer = Intent()
        RemoteInput.addResultsToIntent(reply.remoteInputs, answer, Bundle().apply { putCharSequence("reply_text", "on my way") })
        reply.actionIntent.send(context, 0, answer)
        await("reply in the room") {
            hs.rooms.messages(bob, roomId, null, true, 5).events.lastOrNull()
                ?.takeIf { it.sender == "@alice:localhost" && it.content.optString("body") == "on my way" }
        }
        assertEquals(listOf("on my way"), await("notification with the reply") { notification(roomId)?.texts() })
    }

    @Test
    fun aTapOpensTheRoomOnlyThroughTheAppsOwnLink() {
        PushNotifications.postFallback(context, "!r:localhost")
        val tap = shadowOf(notification("!r:localhost")!!.contentIntent).savedIntent
        assertEquals("com.raldevex.chatctrl.MainActivity", tap.component!!.className)
        assertEquals("!r:localhost", tap.getStringExtra("room_id"))
        assertTrue(Notifier.isOwnLink(context, tap))
        assertFalse(Notifier.isOwnLink(context, Intent(tap).putExtra("link_secret", "guessed")))

        // Nothing is posted for the room on screen.
        OpenRoom.id = "!s:localhost"
        PushNotifications.postFallback(context, "!s:localhost")
        assertEquals(null, notification("!s:localhost"))
    }

    @Test
    fun aFailedDiscoveryKeepsTheSameEndpointsPusherAndTakesAnOldOneDown() = runBlocking {
        val loopback = InetAddress.getLoopbackAddress()
        val server = HttpServer.create(InetSocketAddress(loopback, 0), 0).apply {
            createContext("/_matrix/push/v1/notify") { x ->
                val body = """{"unifiedpush":{"gateway":"other"}}""".toByteArray()
                x.sendResponseHeaders(200, body.size.toLong())
                x.responseBody.use { it.write(body) }
            }
            start()
        }
        val base = "http://127.0.0.1:${server.address.port}"
        val gateway = "$base/_matrix/push/v1/notify"
        // Push as an earlier run left it: on, with its endpoint's pusher on the homeserver.
        context.getSharedPreferences("push", Context.MODE_PRIVATE).edit()
            .putBoolean("enabled", true).putString("endpoint", "$base/up1").putString("gateway", gateway).commit()
        hs.push.setPusher(aliceToken, "$base/up1", Push.APP_ID, "http", gateway, "event_id_only", null, "ChatCtrl", "Phone", null, "en", false)
        suspend fun outcome(endpoint: String): PushStatus {
            Push.onNewEndpoint(context, endpoint)
            return Push.status.value
        }

        assertEquals(PushStatus.Active(gateway), outcome("$base/up1"))
        assertEquals(listOf("$base/up1" to gateway), pushers())
        assertEquals(PushStatus.Failed(context.getString(R.string.ntfy_no_gateway, base, "/_matrix/push/v1/notify")), outcome("$base/up2"))
        assertEquals(emptyList<Any>(), pushers())
        assertEquals(null, Push.storedEndpoint(context))
        server.stop(0)

        val closed = ServerSocket(0, 0, loopback).use { it.localPort }
        val unreachable = context.getString(R.string.couldn_t_reach_your_ntfy_server_to, "http://127.0.0.1:$closed", "ntfy")
        assertEquals(PushStatus.Failed(unreachable), outcome("http://127.0.0.1:$closed/up1"))
        val notAUrl = context.getString(R.string.ntfy_gave_an_endpoint_that_isn_t_a, "ntfy")
        assertEquals(PushStatus.Failed(notAUrl), outcome("ftp://127.0.0.1/up1"))
    }

    @Test
    fun aFetchWithoutASessionIsRetriedThriceThenFallsBack() {
        context.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).commit()
        (context as ChatCtrlApp).graph.stateFlow.value = Disconnected(null)
        PushQueue.add(context, "!r:localhost", "\$e")
        FetchPushWorker.enqueue(context)
        var waited = 0L
        while (notification("!r:localhost") == null) {
            check(waited < 600) { "no fallback" }
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            waited += 5
        }
        // The retries wait 20, 40 and 60 seconds.
        assertTrue(waited >= 120)
        assertEquals(listOf("New message"), notification("!r:localhost")!!.texts())
        await("empty queue") { if (PushQueue.pending(context).isEmpty()) Unit else null }
    }

    @Test
    fun aRingFromAnotherAccountRingsAsACall() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (roomId, bob) = roomWithBob()
        enabled()
        // Bob's call app joins the room's call and rings the room.
        val member = JSONObject().put("application", "m.call").put("call_id", "").put("scope", "m.room")
        hs.rooms.sendStateEvent(bob, roomId, "org.matrix.msc3401.call.member", "_@bob:localhost_B", member)
        val ring = hs.rooms.sendEvent(bob, roomId, "org.matrix.msc4075.rtc.notification", JSONObject().put("notification_type", "ring"))

        val posted = await("call notification") { shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(51729) }
        assertEquals(Notification.CATEGORY_CALL, posted.category)
        assertEquals(ring, CallManager.ringingCall.state.value!!.eventId)
        assertEquals(null, notification(roomId))
    }
}
