/*
 * Starts the call once the call page is set up (kind 4), run once: right away, or after the
 * Bluetooth permission was answered (the activity's pendingAction). The call's foreground service
 * starts, so the call goes on when the screen leaves (picture-in-picture, another app), and the
 * page loads the call's URL (the join's launch).
 */
package unnamed

import android.webkit.WebView
import com.raldevex.chatctrl.call.CallActivity

class CallStartAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val activity: CallActivity,
    private val webView: WebView,
    private val launch: CallLaunch,
) : () -> Unit {

    override fun invoke() {
        // A service the system refuses to start (the app already in the background) leaves the
        // call on the screen alone.
        runCatching { CallController.C(activity) }
        webView.loadUrl(launch.url)
    }
}
