/*
 * Stand-in for CameraX's Preview.Defaults (CameraX is served only by Google's repository; the
 * camera is a device): the config a preview starts from, the preview capture template (1).
 */
package unnamed;

public final class PreviewDefaults {
    public static final UseCaseSettings DEFAULT_CONFIG = defaults();

    private static UseCaseSettings defaults() {
        ConfigBuilder builder = new ConfigBuilder((byte) 4);
        builder.options.insertOption(UseCaseSettings.TEMPLATE_TYPE, 1);
        return builder.buildConfig();
    }
}
