/*
 * The page's choice of output device (kind 0: the id in M), applied on the controller's thread:
 * it becomes the selected device and the call's communication device.
 */
package unnamed;

public final class AudioTask implements Runnable {
    public AudioDeviceController y;
    public String M;
    public final byte kind;

    public AudioTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AudioDeviceController controller = this.y;
        controller.selectedDeviceId = this.M;
        controller.selectDevice(this.M);
    }
}
