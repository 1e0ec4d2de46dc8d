/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device): the camera a
 * surface request comes from: the camera (getFrameSource), its crop (getCropInfo) and its streaming
 * state (getStateSource).
 */
package unnamed;

import android.graphics.Rect;
import java.util.concurrent.Executor;

public interface FrameInfo {
    FrameSource getFrameSource();

    CropInfo getCropInfo();

    StateSource getStateSource();

    interface CropInfo {
        Rect getCropRect();
    }

    interface StateSource {
        void addObserver(Executor executor, FrameState observer);
    }
}
