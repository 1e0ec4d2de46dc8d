/*
 * J46: starting a call from a room. The call screen, opened in start mode for a room, checks that
 * the homeserver offers calls, starts the room's call widget and its driver, and loads the bundled
 * call page, served from the app's assets, with the widget's parameters for the room; the call is
 * then the app's active call. The room, the user and the homeserver's call service live in the
 * native library's stand-in homeserver.
 */
package com.raldevex.chatctrl.call

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import java.net.URLEncoder
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.NativeClient
import org.gallarel.rustcomponents.sdk.NativeSyncService
import org.gallarel.rustcomponents.sdk.ObjectHandles
import org.gallarel.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.UniffiWithHandle
import org.gallarel.rustcomponents.sdk.server.CreateRoom
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.CallStarting
import unnamed.ClientState
import unnamed.Connected
import unnamed.MatrixSyncManager
import unnamed.SessionController

@RunWith(RobolectricTestRunner::class)
class CallStartTest {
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

    @Test
    fun startingACallLoadsTheCallPageForTheRoom() {
        val hs = Homeserver.get()
        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null)
        val client = kotlinx.coroutines.runBlocking {
            ClientBuilder().serverNameOrHomeserverUrl("localhost")
                .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
                .also { it.login("bob", "bob-pw", "Test device", null) }
        }
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
        val store = folder.newFolder("store")
        val manager = MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
        val roomId = hs.rooms.createRoom(alice.accessToken, CreateRoom(invite = listOf("@bob:localhost")))
        kotlinx.coroutines.runBlocking { client.joinRoomById(roomId).close() }
        val graph = SessionController()
        graph.stateFlow = MutableStateFlow(Connected(manager))
        graph.scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        ChatCtrlApp.instance.graph = graph
        val app = RuntimeEnvironment.getApplication()

        val intent = Intent(app, CallActivity::class.java).putExtra("call_mode", "start").putExtra("call_room_id", roomId)
        val screen = Robolectric.buildActivity(CallActivity::class.java, intent).setup()
        val activity = screen.get()
        val deadline = System.currentTimeMillis() + 15_000
        while ((activity.getCallState() == CallStarting || activity.webView?.let { shadowOf(it).lastLoadedUrl } == null) &&
            System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertSame(CallActive, activity.getCallState())
        assertEquals(roomId, CallManager.activeCall.value?.roomId)
        val view = activity.webView!!
        val url = shadowOf(view).lastLoadedUrl
        assertTrue(url, url.startsWith("https://appassets.androidplatform.net/element-call/index.html#?"))
        assertTrue(url, url.contains("roomId=" + URLEncoder.encode(roomId, "UTF-8")))
        // The page is the bundled one, from the app's assets.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val page = shadowOf(view).webViewClient.shouldInterceptRequest(view, request)!!
        assertTrue(page.data.readBytes().decodeToString().contains("chatCtrlWidget"))
        screen.destroy()
    }
}
