/*
 * Handles permission results for a CallActivity. Variant 0 takes a map from runtime permission
 * names to granted flags and answers the WebView PermissionRequest the activity is holding. Any
 * other variant takes a Boolean, runs the activity's pendingAction once and clears it.
 */
package unnamed;

import android.webkit.PermissionRequest;

import com.raldevex.chatctrl.call.CallActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class PermissionRequestHandler implements PermissionCallback, ActivityResultCallback {
    public final byte variant;
    public CallActivity activity;

    public PermissionRequestHandler(byte n) {
        this.variant = n;
    }

    /** The launcher's result, as its callback gets it: the same as accept. */
    @Override
    public final void onResult(Object result) {
        accept(result);
    }

    @Override
    public final void accept(final Object obj) {
        switch (this.variant) {
            case 0: {
                Map map = (Map) obj;
                int flags = CallActivity.DEFAULT_FLAGS;
                map.getClass();
                CallActivity activityCallActivity = this.activity;
                PermissionRequest permissionRequestDestroy = activityCallActivity.permissionRequest;
                if (permissionRequestDestroy != null) {
                    // The stored request is cleared before it is answered, so a repeated callback
                    // finds null and does nothing.
                    activityCallActivity.permissionRequest = null;
                    String[] resources = permissionRequestDestroy.getResources();
                    resources.getClass();
                    List audioCapture = new ArrayList();
                    for (String str : resources) {
                        // Audio capture is granted when RECORD_AUDIO is true in the map or already
                        // held (checkSelfPermission returns 0). Video capture is granted likewise
                        // with CAMERA, and any other resource never. For example, with resources
                        // [AUDIO_CAPTURE, VIDEO_CAPTURE], RECORD_AUDIO true, and CAMERA false and
                        // not held, only AUDIO_CAPTURE is granted.
                        if (Intrinsics.o(str, "android.webkit.resource.AUDIO_CAPTURE") ? (Intrinsics.o(map.get("android.permission.RECORD_AUDIO"), Boolean.TRUE)) || activityCallActivity.checkSelfPermission("android.permission.RECORD_AUDIO") == 0 : Intrinsics.o(str, "android.webkit.resource.VIDEO_CAPTURE") && (Intrinsics.o(map.get("android.permission.CAMERA"), Boolean.TRUE) || activityCallActivity.checkSelfPermission("android.permission.CAMERA") == 0)) {
                            audioCapture.add(str);
                        }
                    }
                    // An empty grant list denies the whole request instead of granting nothing.
                    if (audioCapture.isEmpty()) {
                        permissionRequestDestroy.deny();
                    } else {
                        permissionRequestDestroy.grant((String[]) audioCapture.toArray(new String[0]));
                    }
                    if (activityCallActivity.inCall) {
                        CallController.C(activityCallActivity);
                    }
                }
                return;
            }
            default: {
                ((Boolean) obj).getClass();
                Function0 action = this.activity.pendingAction;
                if (action != null) {
                    action.invoke();
                }
                // The Boolean only has to be non-null; the action runs whether or not permission
                // was given. If invoke throws, the field is not cleared.
                this.activity.pendingAction = null;
                return;
            }
        }
    }
}
