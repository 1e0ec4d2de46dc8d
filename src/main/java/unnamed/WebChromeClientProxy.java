/*
 * Audio work the page's calls hand to the controller's thread. Kind 1, once the call's audio
 * plays (onTrackReady): the controller starts hearing devices come and go and the communication
 * device change, sends the page the device list, and puts the call on the chosen device (the one
 * picked before, or the first of the list). Kind 0, the page's audio button (showPicker): the
 * native picker gets the devices as AudioOutputs, the one in use selected.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class WebChromeClientProxy implements Runnable {
    public AudioDeviceController y;
    public final byte kind;

    public WebChromeClientProxy(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AudioDeviceController controller = this.y;
        if (!controller.active) {
            return;
        }
        if (this.kind == 1) {
            if (!controller.receiverRegistered) {
                controller.audioManager.registerAudioDeviceCallback(controller.deviceChangeListener, controller.handler);
                controller.audioManager.addOnCommunicationDeviceChangedListener(controller.executor, controller.focusListener);
                controller.receiverRegistered = true;
            }
            controller.publishDevices(EmptyList.INSTANCE);
            controller.selectDevice(controller.selectedDeviceId);
            return;
        }
        AudioDeviceInfo current = controller.audioManager.getCommunicationDevice();
        List<AudioOutput> outputs = new ArrayList<>();
        for (AudioDeviceInfo device : controller.getAvailableDevices(EmptyList.INSTANCE)) {
            AudioOutput output = new AudioOutput();
            output.id = String.valueOf(device.getId());
            output.name = controller.getDeviceLabel(device);
            output.kind = kindOf(device);
            output.selected = current != null && current.getId() == device.getId();
            outputs.add(output);
        }
        controller.jsBridge.invoke(outputs);
    }

    private static AudioKind kindOf(AudioDeviceInfo device) {
        switch (device.getType()) {
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                return AudioKind.EARPIECE;
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                return AudioKind.SPEAKER;
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
                return AudioKind.BLUETOOTH;
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                return AudioKind.WIRED;
            case AudioDeviceInfo.TYPE_USB_HEADSET:
            case AudioDeviceInfo.TYPE_USB_DEVICE:
                return AudioKind.USB;
            default:
                return AudioKind.OTHER;
        }
    }
}
