/*
 * J48: the controls of a running call. Once the call page has loaded (its content_loaded message),
 * a back press keeps the call and goes on in picture-in-picture; the page's wish for the
 * microphone and the camera is granted what the app may use (here the microphone only). The room
 * and the user live in the native library's stand-in homeserver.
 */
package com.raldevex.chatctrl.call

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContext
import unnamed.BiometricAuth
import unnamed.CallActive
import unnamed.CallManager
import unnamed.ClientState
import unnamed.Connected
import unnamed.MatrixSyncManager
import unnamed.MessageBridge
import unnamed.SessionController

@RunWith(RobolectricTestRunner::class)
class CallControlsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
        ChatCtrlApp.instance = RuntimeEnvironment.getApplication() as ChatCtrlApp
        val accounts = folder.newFile("accounts").apply { writeText("@alice:localhost alice-pw Alice\n@bob:localhost bob-pw Bob\n") }
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
        // The app is unlocked, so a call may start.
        BiometricAuth.enabledState.setValue(true)
    }

    @After
    fun tearDown() {
        BiometricAuth.enabledState.setValue(false)
        CallManager.clear()
        Homeserver.reset()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun backKeepsTheCallInPictureInPictureAndThePageGetsTheMicrophone() {
        val hs = Homeserver.get()
        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null)
        val client = runBlocking {
            ClientBuilder().serverNameOrHomeserverUrl("localhost")
                .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
                .also { it.login("bob", "bob-pw", "Test device", null) }
        }
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
        val store = folder.newFolder("store")
        val manager = MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
        val roomId = hs.rooms.createRoom(alice.accessToken, CreateRoom(invite = listOf("@bob:localhost")))
        runBlocking { client.joinRoomById(roomId).close() }
        val graph = SessionController()
        graph.stateFlow = MutableStateFlow(Connected(manager))
        graph.scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        ChatCtrlApp.instance.graph = graph
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val intent = Intent(app, CallActivity::class.java).putExtra("call_mode", "start").putExtra("call_room_id", roomId)
        val screen = Robolectric.buildActivity(CallActivity::class.java, intent).setup()
        val activity = screen.get()
        idleUntil { activity.webView?.let { shadowOf(it).lastLoadedUrl } != null }
        val view = activity.webView!!
        val widgetId = Uri.parse(shadowOf(view).lastLoadedUrl).fragment!!.substringAfter("widgetId=").substringBefore('&')

        // The page has loaded: the call is live.
        val bridge = shadowOf(view).getJavascriptInterface("chatCtrlWidget") as MessageBridge
        bridge.postMessage(
            JSONObject().put("api", "fromWidget").put("widgetId", widgetId).put("requestId", "widget-0")
                .put("action", "content_loaded").put("data", JSONObject()).toString(),
        )
        idleUntil { activity.inCall }
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isInPictureInPictureMode)
        assertSame(CallActive, activity.getCallState())
        assertFalse(activity.callEnded)

        val granted = ArrayList<String>()
        val request = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://appassets.androidplatform.net/")
            override fun getResources() = arrayOf(RESOURCE_AUDIO_CAPTURE, RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<out String>) {
                granted.addAll(resources)
            }
            override fun deny() {}
        }
        shadowOf(view).webChromeClient.onPermissionRequest(request)
        idleUntil { granted.isNotEmpty() }
        assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE), granted)
        screen.destroy()
    }
}
