/*
 * Checks, 2 s after a Bluetooth device was chosen (kind 2, the device in M), which device the call
 * really uses: a Bluetooth link that did not come up leaves the system on another one. The page is
 * told the device in use, so its audio menu shows the truth.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import org.json.JSONObject;

public final class HandlerRunnable implements Runnable {
    public AudioDeviceController y;
    public AudioDeviceInfo M;
    public final byte kind;

    public HandlerRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AudioDeviceController controller = this.y;
        if (!controller.active) {
            return;
        }
        AudioDeviceInfo current = controller.audioManager.getCommunicationDevice();
        if (current == null || current.getId() == this.M.getId()) {
            return;
        }
        String id = String.valueOf(current.getId());
        controller.selectedDeviceId = id;
        controller.webView.evaluateJavascript("if (window.controls && controls.setAudioDevice) controls.setAudioDevice("
                + JSONObject.quote(id) + ");", null);
    }
}
