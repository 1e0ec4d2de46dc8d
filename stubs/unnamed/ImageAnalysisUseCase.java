/*
 * Stand-in for CameraX's ImageAnalysis (CameraX is served only by Google's repository; the camera
 * is a device): the use case that hands the camera's frames to an analyzer. The app sets the
 * analyzer under analyzerLock (analyzer: how frames are queued; currentAnalyzer: the app's).
 * Attached to a camera it takes the camera's frames and gives each to its analyzer; unbinding
 * stops them and detaches the analyzer.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public final class ImageAnalysisUseCase extends CameraUseCase {
    public Object analyzerLock;
    public AnalyzerBase analyzer;
    public Object currentAnalyzer;
    private ScheduledFuture<?> frames;

    public ImageAnalysisUseCase(UseCaseSettings settings) {
        super(settings);
    }

    /** The format the analyzer gets frames in (1: YUV_420_888). */
    public int getOutputFormat() {
        return (Integer) this.config.retrieveOption(AnalysisConfig.outputFormatOption, 1);
    }

    @Override
    public UseCaseSettings getDefaultConfig(boolean applyDefaults, ConfigFactory factory) {
        OptionBundle options = factory.getConfig(2, 1);
        ConfigBuilder builder = getConfigBuilder(options);
        if (applyDefaults) {
            builder.options.insertOption(AnalysisConfig.backpressureStrategyOption, 0);
        }
        return builder.buildConfig();
    }

    @Override
    public Set getSupportedTargets() {
        return Collections.singleton(2);
    }

    @Override
    public ConfigBuilder getConfigBuilder(OptionBundle options) {
        return new ConfigBuilder(MutableOptions.from(options), (byte) 2);
    }

    @Override
    public UseCaseSettings onMergeConfig(CameraInfoHandle cameraInfo, ConfigBuilder builder) {
        return builder.getUseCaseConfig();
    }

    @Override
    public StreamConfig onUpdateImplementationOptions(OptionSet options) {
        StreamConfigBuilder builder = this.attachedStreamConfig.toBuilder();
        builder.implementationOptions = options;
        return builder.build();
    }

    @Override
    public StreamConfig onAttachStreamConfig(StreamConfig streamConfig, StreamConfig previousConfig) {
        AnalyzerBase frameAnalyzer = this.analyzer;
        frameAnalyzer.attached = true;
        frameAnalyzer.mirror = isMirroringRequired(getCamera());
        frameAnalyzer.rotation = getRelativeRotation(getCamera(), false);
        this.frames = getCamera().startFrames(frameAnalyzer::onFrame);
        return streamConfig;
    }

    @Override
    public void onUnbind() {
        if (this.frames != null) {
            this.frames.cancel(false);
            this.frames = null;
        }
        this.analyzer.attached = false;
    }
}
