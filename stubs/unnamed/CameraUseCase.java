/*
 * Stand-in for CameraX's UseCase (CameraX is served only by Google's repository; the camera is a
 * device): what a camera use case (preview, analysis) shares. It keeps the config it was made
 * with (config) and the one merged for its camera (currentConfig), the stream attached to it,
 * the view port's crop and the sensor-to-buffer transform, and whether it is active (state: 1
 * active, 2 inactive). attach merges the camera's defaults into its config and attaches a stream
 * of the size it asks for (else the sensor's); detach unbinds it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import java.util.List;
import java.util.Set;

public abstract class CameraUseCase {
    public final UseCaseSettings config;
    public UseCaseSettings currentConfig;
    public StreamConfig attachedStreamConfig;
    public final Matrix sensorToBufferTransform = new Matrix();
    public Rect viewPortCropRect;
    public int state = 2;
    private CameraHandle camera;
    private final String name = getClass().getSimpleName() + "-" + Integer.toHexString(System.identityHashCode(this));

    protected CameraUseCase(UseCaseSettings settings) {
        this.config = settings;
        this.currentConfig = settings;
    }

    public abstract UseCaseSettings getDefaultConfig(boolean applyDefaults, ConfigFactory factory);

    /** The kinds of stream this use case can be given (1 preview, 2 analysis). */
    public abstract Set getSupportedTargets();

    public abstract ConfigBuilder getConfigBuilder(OptionBundle options);

    public abstract UseCaseSettings onMergeConfig(CameraInfoHandle cameraInfo, ConfigBuilder builder);

    public abstract StreamConfig onUpdateImplementationOptions(OptionSet options);

    public abstract StreamConfig onAttachStreamConfig(StreamConfig streamConfig, StreamConfig previousConfig);

    public abstract void onUnbind();

    public void setViewPortCropRect(Rect rect) {
        this.viewPortCropRect = rect;
    }

    public CameraHandle getCamera() {
        return this.camera;
    }

    public String getName() {
        return this.name;
    }

    /** Rotation of the buffers relative to the target rotation, in degrees; mirrored when asked. */
    public int getRelativeRotation(CameraHandle camera, boolean mirrored) {
        int target = (Integer) currentConfig.retrieveOption(OutputSettings.ROTATION_OPTION, -1);
        int degrees = ((target < 0 ? 0 : -target * 90) + 360) % 360;
        return mirrored ? (360 - degrees) % 360 : degrees;
    }

    /** A front lens shows its picture mirrored. */
    public boolean isMirroringRequired(CameraHandle camera) {
        return camera.getFacing() == 0;
    }

    public void notifyActive() {
        this.state = 1;
    }

    public void notifyInactive() {
        this.state = 2;
    }

    public void notifyReset() {
        if (this.camera != null) {
            this.camera.reset(this);
        }
    }

    public void updateSessionConfigs(List configs) {
        if (this.camera != null) {
            this.camera.updateSessions(this, configs);
        }
    }

    /** Binds to the camera: the merged config, then the stream (needs the main thread, as a preview builds its pipeline there). */
    public void attach(CameraHandle camera) {
        this.camera = camera;
        UseCaseSettings defaults = getDefaultConfig(true, camera);
        this.currentConfig = onMergeConfig(camera, getConfigBuilder(OptionBundle.merge(this.config, defaults)));
        ResolutionConfig asked = (ResolutionConfig) this.currentConfig.retrieveOption(UseCaseConfigs.resolutionSelectorOption, null);
        Size size = asked != null && asked.resolution != null ? asked.resolution.size : CameraHandle.SENSOR_SIZE;
        this.attachedStreamConfig = onAttachStreamConfig(new StreamConfig(size, null), null);
    }

    public void detach() {
        onUnbind();
        if (this.camera != null) {
            this.camera.detach(this);
        }
        this.camera = null;
        this.attachedStreamConfig = null;
        notifyInactive();
    }
}
