/*
 * Stand-in for the future of CameraX's ProcessCameraProvider.getInstance (CameraX is served only
 * by Google's repository; the camera is a device): the process's one camera provider, ready at
 * once; a listener runs on the executor given.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFuture {
    private static final CameraBinder PROVIDER = new CameraBinder();

    private ProviderFuture() {
    }

    public static ProviderFuture getInstance(Context context) {
        return new ProviderFuture();
    }

    public Object get() {
        return PROVIDER;
    }

    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
