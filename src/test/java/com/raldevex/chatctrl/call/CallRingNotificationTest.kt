/*
 * J47: an incoming call rings. The ring's RTC notification event, as the notification client gives
 * it, goes to CallNotifier: the call becomes the registry's ringing call, and a call-style
 * notification that opens the ringing screen full-screen is posted. The caller, the room, its call
 * and the ring live in the native library's stand-in homeserver.
 */
package com.raldevex.chatctrl.call

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.MessageLikeEventContent
import org.gallarel.rustcomponents.sdk.NativeClient
import org.gallarel.rustcomponents.sdk.NativeSyncService
import org.gallarel.rustcomponents.sdk.ObjectHandles
import org.gallarel.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.TimelineEventContent
import org.gallarel.rustcomponents.sdk.UniffiWithHandle
import org.gallarel.rustcomponents.sdk.server.CreateRoom
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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
import unnamed.CallManager
import unnamed.CallNotified
import unnamed.CallNotifier
import unnamed.CallSession
import unnamed.ClientState
import unnamed.Connected
import unnamed.MatrixSyncManager
import unnamed.NotificationEvent
import unnamed.SessionController
import unnamed.StateFactory

@RunWith(RobolectricTestRunner::class)
class CallRingNotificationTest {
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
        CallSession.timeoutJob?.cancel()
        CallManager.clear()
        Homeserver.reset()
    }

    @Test
    fun ringIsRegisteredAndPostedAsAFullScreenCallNotification() = runBlocking {
        val hs = Homeserver.get()
        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null)
        val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        client.login("bob", "bob-pw", "Test device", null)
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
        val store = folder.newFolder("store")
        val manager = MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
        val callLevels = JSONObject().put("events", JSONObject().put("org.matrix.msc3401.call.member", 0))
        val roomId = hs.rooms.createRoom(
            alice.accessToken,
            CreateRoom(isDirect = true, invite = listOf("@bob:localhost"), powerLevelOverride = callLevels),
        )
        client.joinRoomById(roomId).close()
        val member = JSONObject().put("application", "m.call").put("call_id", "").put("scope", "m.room")
        hs.rooms.sendStateEvent(alice.accessToken, roomId, "org.matrix.msc3401.call.member", "_@alice:localhost_A", member)
        val ring = hs.rooms.sendEvent(
            alice.accessToken, roomId, "org.matrix.msc4075.rtc.notification",
            JSONObject().put("notification_type", "ring").put("lifetime", 60_000)
                .put("m.call.intent", JSONObject().put("intent", "audio")),
        )
        val graph = SessionController()
        graph.stateFlow = MutableStateFlow(Connected(manager))
        graph.scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        graph.connection = AppLockSettings(0).apply { notificationContent = StateFactory.mutableStateOf<Boolean?>(null) }
        ChatCtrlApp.instance.graph = graph
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val item = (manager.fetchNotification(roomId, ring) as NotificationEvent).item
        val event = (item.event as org.gallarel.rustcomponents.sdk.NotificationEvent.Timeline).event
        val content = (event.content() as TimelineEventContent.MessageLike).content as MessageLikeEventContent.RtcNotification

        val result = CallNotifier.showIncomingCall(app, manager, roomId, ring, item, content)

        assertSame(CallNotified, result)
        val ringing = CallManager.ringingCall.state.value
        assertNotNull(ringing)
        assertEquals(ring, ringing!!.eventId)
        assertEquals(true, ringing.isAudio)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)!!).getNotification(51729)
        assertNotNull(posted)
        assertEquals(Notification.CATEGORY_CALL, posted.category)
        assertNotNull(posted.fullScreenIntent)
    }
}
