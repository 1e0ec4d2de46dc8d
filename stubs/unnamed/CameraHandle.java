/*
 * Stand-in for CameraX's CameraInternal (CameraX is served only by Google's repository; the
 * camera is a device): one opened lens of the device's camera (device.Camera). It gives use cases
 * their default options (the preview capture template), takes frames while an analysis runs on it
 * (one thread, a frame a tenth of a second), and keeps each use case's session configs: when a use
 * case resets, a config whose surface has gone is reported to its error listener.
 */
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class CameraHandle implements CameraInfoHandle, ConfigFactory {
    /** The size the lens streams at, unless a use case asks for another. */
    public static final Size SENSOR_SIZE = new Size(1280, 720);

    public final int facing;
    private final Map<CameraUseCase, List> sessions = new ConcurrentHashMap<>();
    private ScheduledExecutorService frames;

    public CameraHandle(int facing) {
        this.facing = facing;
    }

    @Override
    public int getFacing() {
        return this.facing;
    }

    /** The camera reports the transform from its sensor to the buffers it fills. */
    public boolean hasTransform() {
        return true;
    }

    @Override
    public OptionBundle getConfig(int captureKind, int captureMode) {
        MutableOptions options = new MutableOptions();
        // CameraDevice.TEMPLATE_PREVIEW for every stream this camera gives.
        options.insertOption(UseCaseSettings.TEMPLATE_TYPE, 1);
        return options;
    }

    /** Starts taking frames for receiver, until stopFrames. */
    public synchronized ScheduledFuture<?> startFrames(Consumer<CameraImage> receiver) {
        if (this.frames == null) {
            this.frames = Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, "camera-frames");
                thread.setDaemon(true);
                return thread;
            });
        }
        return this.frames.scheduleWithFixedDelay(() -> {
            CameraImage frame = device.Camera.frame();
            if (frame != null) {
                receiver.accept(frame);
            }
        }, 0, 100, TimeUnit.MILLISECONDS);
    }

    /** The session configs a use case now streams with. */
    public void updateSessions(CameraUseCase useCase, List configs) {
        this.sessions.put(useCase, configs);
    }

    /** A use case's streams changed: a config whose surface is closed tells its error listener. */
    public void reset(CameraUseCase useCase) {
        List configs = this.sessions.get(useCase);
        if (configs == null) {
            return;
        }
        for (Object config : configs) {
            SessionConfigBuilder.SessionConfig session = (SessionConfigBuilder.SessionConfig) config;
            for (SurfaceImageSource surface : session.surfaces) {
                if (surface.closed && session.closeListener != null) {
                    session.closeListener.onError();
                    break;
                }
            }
        }
    }

    /** The use case leaves the camera; its streams stop. */
    public void detach(CameraUseCase useCase) {
        this.sessions.remove(useCase);
    }
}
