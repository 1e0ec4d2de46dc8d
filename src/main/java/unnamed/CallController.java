/*
 * Starts the call's foreground service again, so it runs with the capture (microphone, camera)
 * the app has just been allowed; called once the call page's permission request was answered
 * during a call. The R8 merge also put the devices icon (Icons.Filled.Devices) here, which the verify
 * screen's other-device option shows, and the audio icon (Icons.Outlined.Audiotrack) of the gallery's
 * audio rows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.raldevex.chatctrl.call.CallService;

public final class CallController {
    private CallController() {
    }

    public static void C(Context context) {
        context.startForegroundService(new Intent(context, CallService.class));
    }

    public static s61 devicesIcon() {
        return MaterialIcons.devices();
    }

    public static s61 audioIcon() {
        return MaterialIcons.audiotrack();
    }
}
