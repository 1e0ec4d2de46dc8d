/*
 * Stand-in for CameraX's ImageOutputConfig checks (CameraX is served only by Google's repository;
 * the camera is a device): the option that holds how a use case's resolution is chosen, and
 * validate, which refuses a config whose resolution choice or target rotation can't be used
 * before a use case is made from it.
 */
package unnamed;

public final class UseCaseConfigs {
    public static final ConfigOption resolutionSelectorOption = new ConfigOption("camerax.core.imageOutput.resolutionSelector");

    private UseCaseConfigs() {
    }

    public static void validate(UseCaseSettings config) {
        Object selector = config.retrieveOption(resolutionSelectorOption, null);
        if (selector != null && !(selector instanceof ResolutionConfig)) {
            throw new IllegalArgumentException("Not a resolution selector: " + selector);
        }
        int rotation = (Integer) config.retrieveOption(OutputSettings.ROTATION_OPTION, -1);
        if (rotation < -1 || rotation > 3) {
            throw new IllegalArgumentException("Target rotation " + rotation + " is no Surface rotation");
        }
    }
}
