/*
 * Stand-in for CameraX's use case builders (Preview.Builder, kind 4; ImageAnalysis.Builder, kind
 * 2; CameraX is served only by Google's repository; the camera is a device): options are put into
 * options, and each build gives a config holding a copy of them with the kind of capture it is for.
 */
package unnamed;

public final class ConfigBuilder {
    public final byte kind;
    public final MutableOptions options;

    public ConfigBuilder(byte kind) {
        this(new MutableOptions(), kind);
    }

    public ConfigBuilder(MutableOptions options, byte kind) {
        this.kind = kind;
        this.options = options;
        options.insertOption(UseCaseSettings.CAPTURE_KIND, (int) kind);
    }

    public MutableOptions getMutableConfig() {
        return this.options;
    }

    public UseCaseSettings getUseCaseConfig() {
        return MutableOptions.from(this.options);
    }

    public UseCaseSettings buildConfig() {
        return getUseCaseConfig();
    }

    public PreviewConfig buildPreview() {
        return MutableOptions.from(this.options);
    }

    public AnalysisConfig buildAnalysis() {
        return MutableOptions.from(this.options);
    }
}
