/*
 * The call page's WebView chrome client: the page's wish for the microphone or the camera
 * (a WebView PermissionRequest) is kept on the activity and put to the user as the runtime
 * permissions behind it (RECORD_AUDIO, CAMERA) through the activity's permission launcher, whose
 * answer grants the page what the app may use (PermissionRequestHandler kind 0). A request the
 * page withdraws is forgotten; one still kept when a new one comes is refused.
 */
package unnamed

import android.Manifest
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import com.raldevex.chatctrl.call.CallActivity

class CallChromeClient(private val activity: CallActivity) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest) {
        activity.permissionRequest?.deny()
        activity.permissionRequest = request
        val permissions = request.resources.mapNotNull {
            when (it) {
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
                else -> null
            }
        }
        PermissionPrompt.prepare()
        activity.permissionLauncher.launch(permissions.toTypedArray())
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest) {
        if (activity.permissionRequest === request) {
            activity.permissionRequest = null
        }
    }
}
