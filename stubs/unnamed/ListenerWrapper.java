/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device): an image
 * reader's listener wrapped with the reader it reports for (kind 6): when a frame is there, the
 * wrapped listener is started.
 */
package unnamed;

public final class ListenerWrapper implements Listener {
    public final byte kind;
    public Object owner;
    public Listener listener;

    public ListenerWrapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public void start() {
        this.listener.start();
    }
}
