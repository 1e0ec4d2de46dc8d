/*
 * Hears the call's communication device change (the system may move the call to a device that
 * just connected) and sends the page the device list again, on the controller's thread. The call
 * setup also names it AudioRouteCallback.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import kotlin.collections.EmptyList;

public final class FocusListener implements AudioManager.OnCommunicationDeviceChangedListener {
    public final AudioDeviceController controller;

    public FocusListener(AudioDeviceController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCommunicationDeviceChanged(AudioDeviceInfo device) {
        AudioDeviceController audio = this.controller;
        audio.handler.post(() -> audio.publishDevices(EmptyList.INSTANCE));
    }
}
