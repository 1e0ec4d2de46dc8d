/*
 * Hears output devices come and go (a headset plugged in, a Bluetooth device connected) and sends
 * the page the new list; a device that just came may not be among the communication devices yet,
 * so it is added to the list as it is reported. The call setup also names it AudioDeviceWatcher.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Arrays;

import kotlin.collections.EmptyList;

public final class DeviceChangeListener extends AudioDeviceCallback {
    public final AudioDeviceController controller;

    public DeviceChangeListener(AudioDeviceController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        this.controller.publishDevices(Arrays.asList(addedDevices));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        this.controller.publishDevices(EmptyList.INSTANCE);
    }
}
