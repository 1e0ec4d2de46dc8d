/*
 * Stand-in for CameraX's ImageReaderProxy: a reader of camera frames with its width (size), height,
 * format (position), capacity (getCount) and input surface; getResult takes the latest frame and
 * getCurrent the next one; addListener is told when a frame is there, cancel clears that listener.
 */
package unnamed;

public interface Counted {
    int size();

    int height();

    int position();

    int getCount();

    android.view.Surface getSurface();

    CameraImage getResult();

    CameraImage getCurrent();

    void addListener(Listener listener, java.util.concurrent.Executor executor);

    void cancel();

    void close();
}
