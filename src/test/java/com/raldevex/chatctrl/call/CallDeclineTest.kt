/*
 * J47: an incoming call that rings is declined from its notification. The Decline broadcast goes
 * to CallActionReceiver, which ends the ring on this device (the registry's ringing call and the
 * notification) and sends the decline of the ring's notification event to the room, where the
 * caller sees it. The caller, the room and the ring live in the native library's stand-in
 * homeserver.
 */
package com.raldevex.chatctrl.call

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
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
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContext
import unnamed.CallManager
import unnamed.ClientState
import unnamed.Connected
import unnamed.IncomingCall
import unnamed.MatrixSyncManager
import unnamed.SessionController

@RunWith(RobolectricTestRunner::class)
class CallDeclineTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
        ChatCtrlApp.instance = RuntimeEnvironment.getApplication() as ChatCtrlApp
        val accounts = folder.newFile("accounts").apply { writeText("@alice:localhost alice-pw Alice\n@bob:localhost bob-pw Bob\n") }
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
    }

    @After
    fun tearDown() {
        CallManager.clear()
        Homeserver.reset()
    }

    @Test
    fun declineFromTheNotificationEndsTheRingAndTellsTheRoom() = runBlocking {
        val hs = Homeserver.get()
        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null)
        val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        client.login("bob", "bob-pw", "Test device", null)
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
        val store = folder.newFolder("store")
        val manager = MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
        val roomId = hs.rooms.createRoom(alice.accessToken, CreateRoom(isDirect = true, invite = listOf("@bob:localhost")))
        client.joinRoomById(roomId).close()
        val ring = hs.rooms.sendEvent(
            alice.accessToken, roomId, "org.matrix.msc4075.rtc.notification",
            JSONObject().put("notification_type", "ring"),
        )
        val graph = SessionController()
        graph.stateFlow = MutableStateFlow(Connected(manager))
        graph.scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        ChatCtrlApp.instance.graph = graph
        val app = RuntimeEnvironment.getApplication()
        CallManager.ringingCall.set(IncomingCall().apply {
            this.roomId = roomId
            eventId = ring
            senderId = "@alice:localhost"
            senderName = "Alice"
        })
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        notifications.notify(51729, Notification.Builder(app, "calls_incoming").setSmallIcon(android.R.drawable.sym_call_incoming).build())

        app.sendBroadcast(Intent(app, CallActionReceiver::class.java).setAction("com.raldevex.chatctrl.call.DECLINE"))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(CallManager.ringingCall.state.value)
        assertEquals(0, shadowOf(notifications).allNotifications.size)
        val deadline = System.currentTimeMillis() + 10_000
        var decline: String? = null
        while (decline == null && System.currentTimeMillis() < deadline) {
            decline = hs.rooms.messages(alice.accessToken, roomId, null, true, 20).events
                .firstOrNull { it.type.endsWith("rtc.decline") }
                ?.content?.optJSONObject("m.relates_to")?.optString("event_id")
            if (decline == null) Thread.sleep(50)
        }
        assertEquals(ring, decline)
    }
}
