/*
 * Builds, publishes and tears down the preview output of a camera use case. createPipeline runs
 * when a stream config is attached, or when a surface provider is set while a resolution is
 * already known. It first clears any earlier pipeline. It then builds a ProcessingPipeline from
 * the sensor transform, crop rect and rotations, and opens a session on it. It passes that session
 * to the surface provider on the executor and publishes a session config that carries the
 * session's surface. The fields pipeline, session, surfaceOutput, surfaceCloser and sessionRequest
 * are shared state: clearPipeline resets them together, and later option updates reuse the
 * sessionRequest that the last createPipeline built.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import java.lang.invoke.VarHandle;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class PreviewUseCase extends CameraUseCase {
    /**
     * Holds the default config that getDefaultConfig reads through PreviewDefaults.DEFAULT_CONFIG.
     */
    public static final PreviewDefaults DEFAULTS = new PreviewDefaults();
    /**
     * One scheduler shared by every instance; setSurfaceProvider assigns it as the executor for
     * every provider, so the session is always handed over on this scheduler.
     */
    public static final ScheduledExecutorService cameraExecutor = IoUtils.defaultScheduler();
    public SurfaceProvider surfaceProvider;
    public ScheduledExecutorService executor;
    public SessionConfigBuilder sessionRequest;
    public SurfaceImageSource surfaceOutput;
    public ProcessingPipeline pipeline;
    public PipelineSession session;
    /**
     * Close listener of the current session config; createPipeline replaces it and clearPipeline
     * disposes it.
     */
    public SurfaceCloser surfaceCloser;

    public PreviewUseCase(UseCaseSettings settings) {
      super(settings);
    }

    /**
     * Releases in a fixed order (close listener, then surface output, then pipeline) and nulls
     * each field, so a second call does nothing; session is only dropped, not released here.
     */
    public final void clearPipeline() {
        if (this.surfaceCloser != null) {
            this.surfaceCloser.dispose();
            this.surfaceCloser = null;
        }
        if (this.surfaceOutput != null) {
            this.surfaceOutput.close();
            this.surfaceOutput = null;
        }
        if (this.pipeline != null) {
            this.pipeline.release();
            this.pipeline = null;
        }
        this.session = null;
    }

    @Override
    public final UseCaseSettings getDefaultConfig(boolean applyDefaults, ConfigFactory factory) {
        DEFAULTS.getClass();
        UseCaseSettings defaultConfig = PreviewDefaults.DEFAULT_CONFIG;
        OptionBundle options = factory.getConfig(defaultConfig.getCaptureKind(), 1);
        if (applyDefaults) {
            options = OptionBundle.merge(options, defaultConfig);
        }
        if (options == null) {
            return null;
        }
        return getConfigBuilder(options).buildConfig();
    }

    @Override
    public final Set getSupportedTargets() {
        // Always a set holding the single target value 1.
        HashSet targets = new HashSet();
        targets.add(1);
        return targets;
    }

    @Override
    public final ConfigBuilder getConfigBuilder(OptionBundle options) {
        return new ConfigBuilder(MutableOptions.from(options), (byte) 4);
    }

    @Override
    public final UseCaseSettings onMergeConfig(CameraInfoHandle cameraInfo, ConfigBuilder builder) {
        // Sets the input format option to 34 on every merge, whatever the builder held before.
        builder.getMutableConfig().insertOption(ImageOptions.INPUT_FORMAT, 34);
        return builder.getUseCaseConfig();
    }

    public final void setSurfaceProvider(SurfaceProvider provider) {
        MainThread.checkMainThread();
        // A null provider only clears the field, sets state to 2 and reports inactive; the
        // existing pipeline stays until unbind or the next attach.
        if (provider == null) {
            this.surfaceProvider = null;
            state = 2;
            notifyInactive();
            return;
        }
        this.surfaceProvider = provider;
        // The executor always becomes the shared scheduler; createPipeline later uses it to
        // deliver the session to the provider.
        this.executor = cameraExecutor;
        StreamConfig streamConfig = this.attachedStreamConfig;
        // The pipeline is only rebuilt here when an attached stream config already has a
        // resolution; otherwise onAttachStreamConfig builds it later. notifyActive runs in both
        // cases.
        if ((streamConfig != null ? streamConfig.resolution : null) != null) {
            createPipeline((PreviewSettings) currentConfig, streamConfig);
            notifyReset();
        }
        notifyActive();
    }

    @Override
    public final String toString() {
        return "Preview:".concat(getName());
    }

    @Override
    public final StreamConfig onUpdateImplementationOptions(OptionSet options) {
        // Requires createPipeline to have run, because sessionRequest and attachedStreamConfig are
        // dereferenced. The options are added to the kept request, the rebuilt session config is
        // republished, and a copy of the attached stream config is returned with the new options.
        this.sessionRequest.builder.addImplementationOptions(options);
        updateSessionConfigs(List.of(this.sessionRequest.build()));
        StreamConfigBuilder builder = attachedStreamConfig.toBuilder();
        builder.implementationOptions = options;
        return builder.build();
    }

    @Override
    public final StreamConfig onAttachStreamConfig(StreamConfig streamConfig, StreamConfig previousConfig) {
        // Every attach rebuilds the whole pipeline, and the stream config is returned unchanged.
        createPipeline((PreviewSettings) currentConfig, streamConfig);
        return streamConfig;
    }

    @Override
    public final void onUnbind() {
        clearPipeline();
    }

    @Override
    public final void setViewPortCropRect(Rect rect) {
        // The rect is stored even without a camera or pipeline, so the next createPipeline uses
        // it; a rotation update is only posted when both exist.
        this.viewPortCropRect = rect;
        CameraHandle camera = getCamera();
        ProcessingPipeline currentPipeline = this.pipeline;
        if (camera == null || currentPipeline == null) {
            return;
        }
        int rotation = getRelativeRotation(camera, isMirroringRequired(camera));
        int targetRotation = (Integer) ((OutputSettings) currentConfig).retrieveOption(OutputSettings.ROTATION_OPTION, -1);
        RotationUpdate update = new RotationUpdate();
        update.pipeline = currentPipeline;
        update.rotation = rotation;
        update.targetRotation = targetRotation;
        // The fence makes the fields of the update visible before the object is handed to the main
        // thread.
        VarHandle.storeStoreFence();
        MainThread.post(update);
    }

    public final void createPipeline(PreviewSettings cameraInfo, StreamConfig resolution) {
        MainThread.checkMainThread();
        CameraHandle camera = getCamera();
        Objects.requireNonNull(camera);
        // Clearing first leaves pipeline null, which the state check below requires.
        clearPipeline();
        boolean pipelineCleared = false;
        if (this.pipeline == null) {
            pipelineCleared = true;
        }
        ResultUtils.checkState(null, pipelineCleared);
        Matrix matrix = this.sensorToBufferTransform;
        boolean hasTransform = camera.hasTransform();
        Size size = resolution.resolution;
        Rect rect = this.viewPortCropRect;
        // Without a view-port crop the whole frame is used: for example, a 1920x1080 resolution
        // gives Rect(0, 0, 1920, 1080). With no resolution either, requireNonNull throws.
        if (rect == null) {
             rect = (size != null) ? new Rect(0, 0, size.getWidth(), size.getHeight()) : null;
        }
        Objects.requireNonNull(rect);
        int rotation = getRelativeRotation(camera, isMirroringRequired(camera));
        OutputSettings settings = (OutputSettings) currentConfig;
        OptionKey rotationKey = OutputSettings.ROTATION_OPTION;

        // An unset rotation option reads as -1.
        int targetRotation = ((Integer) settings.retrieveOption(rotationKey, Integer.valueOf(-1))).intValue();
        // Mirroring is passed only when the camera reports a transform and mirroring is required.
        boolean mirrored = camera.hasTransform() && isMirroringRequired(camera);

        this.pipeline = new ProcessingPipeline(
                1,
                34,
                resolution,
                matrix,
                hasTransform,
                rect,
                rotation,
                targetRotation,
                mirrored);

        // The listener points back at this use case and is added to the new pipeline's close
        // listeners only after checkNotClosed passes.
        PipelineCloseListener processingSurfaceOutlet = new PipelineCloseListener((byte) 0);
        processingSurfaceOutlet.owner = this;

        VarHandle.storeStoreFence();
        MainThread.checkMainThread();
        ProcessingPipeline newPipeline = this.pipeline;

        newPipeline.checkNotClosed();
        newPipeline.closeListeners.add(processingSurfaceOutlet);

        // The session's surface is kept as surfaceOutput so that clearPipeline can close it.
        this.session = this.pipeline.createSession(camera, true);
        SurfaceImageSource destination = session.surface;
        surfaceOutput = destination;

        // Without a provider, no rotation update is posted and no session is handed out.
        if (this.surfaceProvider != null) {
            CameraHandle camera2 = getCamera();
            ProcessingPipeline currentPipeline = this.pipeline;
            if (camera2 != null && currentPipeline != null) {
                int rotation2 = getRelativeRotation(camera2, isMirroringRequired(camera2));
                int targetRotation2 = ((Integer) ((OutputSettings) currentConfig).retrieveOption(rotationKey, Integer.valueOf(-1))).intValue();

                RotationUpdate updateConfig = new RotationUpdate();
                updateConfig.pipeline = currentPipeline;
                updateConfig.rotation = rotation2;
                updateConfig.targetRotation = targetRotation2;
                VarHandle.storeStoreFence();
                MainThread.post(updateConfig);
            }

            SurfaceProvider provider = this.surfaceProvider;
            // These getClass calls throw when the provider or session is null.
            provider.getClass();

            PipelineSession currentSession = this.session;
            currentSession.getClass();

            ScheduledExecutorService providerExecutor = this.executor;

            TaskRunnable provideTask = new TaskRunnable((byte) 22);
            provideTask.first = provider;
            provideTask.second = currentSession;
            VarHandle.storeStoreFence();

            // The provider receives the session on the executor, not on the calling thread.
            providerExecutor.execute(provideTask);
        }
        // The frame-rate range always comes from the stream config; a template type is only set
        // when it is nonzero, and implementation options only when present.
        SessionConfigBuilder sessionBuilder = SessionConfigBuilder.create(cameraInfo, resolution.resolution);
        CaptureRequestBuilder requestBuilder = sessionBuilder.builder;
        ((MutableOptions) requestBuilder.options).insertOption(CaptureOptions.FRAME_RATE_RANGE, resolution.frameRateRange);

        int templateType = cameraInfo.getTemplateType();
        if (templateType != 0) {
            ((MutableOptions) requestBuilder.options).insertOption(UseCaseSettings.TEMPLATE_TYPE, Integer.valueOf(templateType));
        }
        OptionSet implementationOptions = resolution.implementationOptions;
        if (implementationOptions != null) {
            requestBuilder.addImplementationOptions(implementationOptions);
        }

        // The preview surface joins the session config only when a provider exists, together with
        // the stream's dynamic range and the output option (-1 when unset).
        if (this.surfaceProvider != null) {
            int outputOption = ((Integer) ((OutputSettings) currentConfig).retrieveOption(OutputSettings.OUTPUT_OPTION, -1)).intValue();
            sessionBuilder.addSurface(this.surfaceOutput, resolution.dynamicRange, Integer.valueOf(outputOption));
        }

        SurfaceCloser previousCloser = this.surfaceCloser;
        if (previousCloser != null) {
            previousCloser.dispose();
        }
        // A callback targeting this use case is wrapped in a new SurfaceCloser, which becomes the
        // close listener of the session config.
        CallbackAdapter surfaceClosedCallback = new CallbackAdapter((byte) 3);
        surfaceClosedCallback.target = this;
        VarHandle.storeStoreFence();
        SurfaceCloser instance = new SurfaceCloser(surfaceClosedCallback);

        this.surfaceCloser = instance;
        sessionBuilder.closeListener = this.surfaceCloser;

        // Kept so that onUpdateImplementationOptions can add options and rebuild this request.
        this.sessionRequest = sessionBuilder;

        updateSessionConfigs(List.of(sessionBuilder.build()));
    }
}
