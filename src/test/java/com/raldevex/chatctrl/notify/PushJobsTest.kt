/*
 * The push and notification jobs from the program's start (AppFixture: the app as ChatCtrlApp
 * starts it, Bob signed in on this device), on a device where the README's script has allowed
 * notifications and installs ntfy, while Alice acts on the homeserver through her own session as
 * the script's say does: in the settings' delivery choice, ntfy's row can't be chosen until ntfy
 * is installed, then turns push on, and the background check turns it off again; a message
 * Alice sends ends in the shade through the pusher, ntfy, PushReceiver, the queue and
 * FetchPushWorker, unless the device's notifications are switched off in the settings; the
 * pusher check puts back a pusher the homeserver lost; the background check the app
 * schedules at start notifies; the notification's reply and mark-read reach the room;
 * its tap opens the room in the main window, and only through the app's own link; a call
 * Alice rings (a voice call) comes the same way and rings as a call, full screen. Then the
 * rules they rest on: the gateway discovery's outcomes, and a fetch retried while no session is
 * there.
 */
package com.raldevex.chatctrl.notify

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.raldevex.chatctrl.MainActivity
import com.raldevex.chatctrl.R
import com.sun.net.httpserver.HttpServer
import io.heckel.ntfy.Distributor
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppFixture
import unnamed.CallManager
import unnamed.CallSession
import unnamed.ComposeHost
import unnamed.CurrentSettings
import unnamed.awaitShown

@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    @get:Rule
    val fixture = AppFixture()

    private val app get() = fixture.app
    private val hs get() = fixture.hs
    private val bob get() = fixture.manager.client.session().accessToken

    @Before
    fun device() {
        // Push and the notifications' conversations are the process's: each test starts with them off.
        runBlocking { Push.disable(app, null) }
        PushNotifications.clearAll(app)
        OpenRoom.id = null
        // allow POST_NOTIFICATIONS
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun calls() {
        CallSession.timeoutJob?.cancel()
        CallManager.clear()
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

    /** Alice's room "Lunch" with Bob in it, and Bob signed in on this device. */
    private fun lunch(): String = fixture.roomOfAlice("Lunch").also { fixture.signIn(it) }

    /** say @alice:localhost ROOM = TEXT */
    private fun say(roomId: String, text: String): String =
        hs.rooms.sendEvent(fixture.alice, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", text))

    private fun pushers() = hs.push.pushers(bob).map { it.pushkey to it.data.optString("url") }

    /** install ntfy, and push turned on as the settings' button does it (ClickAction 8), once the pusher is on the homeserver. */
    private fun pushOn() {
        Distributor.install(app)
        assertTrue(Push.enable(app))
        await("pusher") { pushers().singleOrNull() }
    }

    /** The pushes the app took from ntfy: each is acknowledged once it is queued. */
    private fun acks() = shadowOf(app).broadcastIntents.count { it.action == "org.unifiedpush.android.distributor.MESSAGE_ACK" }

    /** The room's notification in the shade. */
    private fun notification(roomId: String): Notification? =
        app.getSystemService(NotificationManager::class.java)!!.activeNotifications.firstOrNull { it.tag == roomId }?.notification

    /** Its messages as the shade shows them. */
    @Suppress("DEPRECATION")
    private fun lines(roomId: String): List<String>? = notification(roomId)?.extras?.getParcelableArray(Notification.EXTRA_MESSAGES)
        ?.map { (it as Bundle).getCharSequence("text").toString() }

    /** notification ACTION [= TEXT]: the button of the room's notification, a reply with its typed text. */
    private fun act(roomId: String, label: String, reply: String? = null) {
        val action = notification(roomId)!!.actions.first { it.title.toString() == label }
        val typed = reply?.let {
            Intent().also { intent ->
                RemoteInput.addResultsToIntent(action.remoteInputs, intent, Bundle().apply { putCharSequence("reply_text", it) })
            }
        }
        action.actionIntent.send(app, 0, typed)
    }

    @Test
    fun pushIsTurnedOnThroughNtfyAndOffForTheBackgroundCheck() {
        fixture.signIn()
        val screen = fixture.show()
        screen.awaitShown("You")
        screen.click("You")
        screen.click("Settings")
        screen.click("Delivery")
        // Without a push app its row can't be chosen, and the install button opens ntfy's page.
        assertFalse(screen.find("Instant push with ntfy")!!.enabled)
        screen.click("Install ntfy")
        assertEquals(UnifiedPush.NTFY_DOWNLOAD, shadowOf(app).nextStartedActivity.dataString)
        screen.click("Cancel")

        Distributor.install(app)
        screen.click("Delivery")
        screen.click("Instant push with ntfy")
        screen.awaitShown("Instant, through ntfy")
        val endpoint = Push.storedEndpoint(app)!!
        assertEquals(listOf(endpoint to endpoint.substringBeforeLast('/') + "/_matrix/push/v1/notify"), pushers())

        screen.click("Delivery")
        screen.click("Background check only")
        screen.awaitShown("Background check every 15 minutes")
        await("pusher taken down") { pushers().takeIf { it.isEmpty() } }
        assertFalse(Push.isEnabled(app))
    }

    @Test
    fun aMessageFromAnotherAccountEndsAsANotification() {
        val roomId = lunch()
        pushOn()
        // While the device's notifications are switched off, a message shows nothing.
        val screen = fixture.show()
        screen.awaitShown("You")
        screen.click("You")
        screen.click("Settings")
        screen.toggle("Notifications on this device")
        val taken = acks()
        say(roomId, "psst")
        await("psst pushed") { if (acks() > taken) Unit else null }
        await("psst taken off the queue") { PushQueue.pending(app).takeIf { it.isEmpty() } }
        screen.toggle("Notifications on this device")
        say(roomId, "lunch at noon?")
        assertEquals(listOf("lunch at noon?"), await("notification") { lines(roomId) })
        // The worker takes the event off the queue once its notification is up.
        await("empty queue") { PushQueue.pending(app).takeIf { it.isEmpty() } }
    }

    @Test
    fun thePusherCheckRestoresAPusherTheHomeserverLost() {
        fixture.signIn()
        pushOn()
        val endpoint = Push.storedEndpoint(app)!!
        hs.push.deletePusher(bob, endpoint, Push.APP_ID)
        // Setting the pusher scheduled a check 20 seconds later.
        val restored = await("restored pusher") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            pushers().singleOrNull()?.first
        }
        assertEquals(endpoint, restored)
    }

    @Test
    fun theBackgroundCheckScheduledAtStartNotifies() {
        val roomId = lunch()
        say(roomId, "are you there?")
        // Without push, the check runs every 15 minutes.
        val shown = await("notification") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
            lines(roomId)
        }
        assertEquals(listOf("are you there?"), shown)
    }

    @Test
    fun replyAndMarkReadFromTheNotificationReachTheRoom() {
        val roomId = lunch()
        pushOn()
        say(roomId, "coffee?")
        await("notification") { lines(roomId) }

        act(roomId, "Reply", "on my way")
        await("reply in the room") {
            hs.rooms.messages(fixture.alice, roomId, null, true, 5).events.lastOrNull()
                ?.takeIf { it.sender == "@bob:localhost" && it.content.optString("body") == "on my way" }
        }
        assertEquals(listOf("coffee?", "on my way"), await("notification with the reply") { lines(roomId)?.takeIf { it.size == 2 } })

        val now = say(roomId, "now?")
        await("notification of the next message") { lines(roomId)?.takeIf { "now?" in it } }
        act(roomId, "Mark as read")
        await("receipt") { hs.rooms.receipts(bob, roomId).firstOrNull { it.userId == "@bob:localhost" && it.eventId == now } }
        await("cleared notification") { if (notification(roomId) == null) Unit else null }
    }

    @Test
    fun aTapOpensTheRoomOnlyThroughTheAppsOwnLink() {
        val roomId = lunch()
        val window = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = ComposeHost.compositionOf(window.get())
        screen.awaitShown("Lunch")
        pushOn()
        say(roomId, "table for two")
        await("notification") { lines(roomId) }
        val tap = shadowOf(notification(roomId)!!.contentIntent).savedIntent

        // notification open: the system hands the tap to the running MainActivity; a forged one routes nothing.
        window.newIntent(Intent(tap).putExtra("link_secret", "guessed"))
        assertNull(CurrentSettings.roomIds.value)
        window.newIntent(tap)
        screen.awaitShown("table for two")
        assertEquals(roomId, OpenRoom.id)
    }

    @Test
    fun aRingFromAnotherAccountRingsAsACall() {
        val roomId = lunch()
        pushOn()
        // Alice's call app joins the room's call and rings the room.
        val member = JSONObject().put("application", "m.call").put("call_id", "").put("scope", "m.room")
        hs.rooms.sendStateEvent(fixture.alice, roomId, "org.matrix.msc3401.call.member", "_@alice:localhost_A", member)
        val ring = hs.rooms.sendEvent(fixture.alice, roomId, "org.matrix.msc4075.rtc.notification", JSONObject().put("notification_type", "ring")
            .put("m.call.intent", JSONObject().put("intent", "audio")))

        val posted = await("call notification") { shadowOf(app.getSystemService(NotificationManager::class.java)!!).getNotification(51729) }
        assertEquals(Notification.CATEGORY_CALL, posted.category)
        assertTrue(posted.fullScreenIntent != null)
        assertEquals(ring to true, CallManager.ringingCall.state.value!!.let { it.eventId to it.isAudio })
        assertEquals(null, notification(roomId))
    }

    @Test
    fun aFailedDiscoveryKeepsTheSameEndpointsPusherAndTakesAnOldOneDown() = runBlocking {
        fixture.signIn()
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
        app.getSharedPreferences("push", Context.MODE_PRIVATE).edit()
            .putBoolean("enabled", true).putString("endpoint", "$base/up1").putString("gateway", gateway).commit()
        hs.push.setPusher(bob, "$base/up1", Push.APP_ID, "http", gateway, "event_id_only", null, "ChatCtrl", "Phone", null, "en", false)
        suspend fun outcome(endpoint: String): PushStatus {
            Push.onNewEndpoint(app, endpoint)
            return Push.status.value
        }

        assertEquals(PushStatus.Active(gateway), outcome("$base/up1"))
        assertEquals(listOf("$base/up1" to gateway), pushers())
        assertEquals(PushStatus.Failed(app.getString(R.string.ntfy_no_gateway, base, "/_matrix/push/v1/notify")), outcome("$base/up2"))
        assertEquals(emptyList<Any>(), pushers())
        assertEquals(null, Push.storedEndpoint(app))
        server.stop(0)

        val closed = ServerSocket(0, 0, loopback).use { it.localPort }
        val unreachable = app.getString(R.string.couldn_t_reach_your_ntfy_server_to, "http://127.0.0.1:$closed", "ntfy")
        assertEquals(PushStatus.Failed(unreachable), outcome("http://127.0.0.1:$closed/up1"))
        val notAUrl = app.getString(R.string.ntfy_gave_an_endpoint_that_isn_t_a, "ntfy")
        assertEquals(PushStatus.Failed(notAUrl), outcome("ftp://127.0.0.1/up1"))
    }

    @Test
    fun aFetchWithoutASessionIsRetriedThriceThenFallsBack() {
        // No one is signed in on this device.
        app.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).commit()
        PushQueue.add(app, "!r:localhost", "\$e")
        FetchPushWorker.enqueue(app)
        var waited = 0L
        while (notification("!r:localhost") == null) {
            check(waited < 600) { "no fallback" }
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            waited += 5
        }
        // The retries wait 20, 40 and 60 seconds.
        assertTrue(waited >= 120)
        assertEquals(listOf("New message"), lines("!r:localhost"))
        await("empty queue") { PushQueue.pending(app).takeIf { it.isEmpty() } }
    }
}
