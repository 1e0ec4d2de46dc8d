/*
 * Calls in a room, with the app started as ChatCtrlApp starts it and bob signed in on the in-memory
 * homeserver, in a room alice made and bob joined. The call screen opened in start mode for
 * the room checks that the homeserver offers calls, starts the room's call widget and its driver,
 * and loads the bundled call page (served from the app's assets) with the widget's parameters for
 * the room; the call is then the app's active call. Once the page says it has loaded, a back
 * press keeps the call going in picture-in-picture, and the page's wish for the microphone and the
 * camera is granted what the app may use (here the microphone only).
 */
package com.raldevex.chatctrl.call

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebResourceRequest
import java.net.URLEncoder
import org.matrix.rustcomponents.sdk.server.CreateRoom
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import unnamed.AppFixture
import unnamed.BiometricAuth
import unnamed.CallActive
import unnamed.CallManager
import unnamed.MessageBridge
import unnamed.awaitMain

@RunWith(RobolectricTestRunner::class)
class CallActivityTest {
    @get:Rule
    val fixture = AppFixture()
    private val app get() = fixture.app
    private lateinit var roomId: String
    private lateinit var screen: ActivityController<CallActivity>

    @Before
    fun signedInInARoom() {
        roomId = fixture.hs.rooms.createRoom(fixture.alice, CreateRoom(invite = listOf("@bob:localhost")))
        fixture.signIn(roomId)
        // The app is unlocked, so a call may start.
        BiometricAuth.unlockedState.value = true
    }

    @After
    fun done() {
        screen.destroy()
        BiometricAuth.unlockedState.value = false
    }

    /** Opens the call screen as the room's call button does (start mode) and waits for the call page to load. */
    private fun startCall(): CallActivity {
        val intent = Intent(app, CallActivity::class.java).putExtra("call_mode", "start").putExtra("call_room_id", roomId)
        screen = Robolectric.buildActivity(CallActivity::class.java, intent).setup()
        val activity = screen.get()
        awaitMain({ "the call page is not loaded" }) { activity.webView?.let { shadowOf(it).lastLoadedUrl } }
        return activity
    }

    @Test
    fun startingACallLoadsTheBundledCallPageForTheRoom() {
        val activity = startCall()

        assertSame(CallActive, activity.getCallState())
        assertEquals(roomId, CallManager.activeCall.value?.roomId)
        val view = activity.webView!!
        val url = shadowOf(view).lastLoadedUrl
        assertTrue(url, url.startsWith("https://appassets.androidplatform.net/element-call/index.html#?"))
        assertTrue(url, url.contains("roomId=" + URLEncoder.encode(roomId, "UTF-8")))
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
    }

    @Test
    fun backKeepsTheLiveCallInPictureInPictureAndThePageGetsTheMicrophone() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = startCall()
        val view = activity.webView!!
        val widgetId = Uri.parse(shadowOf(view).lastLoadedUrl).fragment!!.substringAfter("widgetId=").substringBefore('&')
        val bridge = shadowOf(view).getJavascriptInterface("chatCtrlWidget") as MessageBridge
        bridge.postMessage(
            JSONObject().put("api", "fromWidget").put("widgetId", widgetId).put("requestId", "widget-0")
                .put("action", "content_loaded").put("data", JSONObject()).toString(),
        )
        awaitMain({ "the call has not begun" }) { activity.inCall.takeIf { it } }
        // The room's widget driver runs: it answers the page's message through the bridge.
        awaitMain({ "the widget driver does not answer" }) { shadowOf(view).lastEvaluatedJavascript?.takeIf { "widget-0" in it } }

        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isInPictureInPictureMode)
        assertSame(CallActive, activity.getCallState())
        assertFalse(activity.callEnded)

        val granted = ArrayList<String>()
        shadowOf(view).webChromeClient.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://appassets.androidplatform.net/")
            override fun getResources() = arrayOf(RESOURCE_AUDIO_CAPTURE, RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<out String>) {
                granted.addAll(resources)
            }
            override fun deny() {}
        })
        awaitMain({ "the page got nothing" }) { granted.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE), granted)
    }
}
