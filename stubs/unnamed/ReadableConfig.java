/*
 * Stand-in for CameraX's ReadableConfig (CameraX is served only by Google's repository; the camera
 * is a device): a config read option by option, a missing option giving the default passed.
 */
package unnamed;

public interface ReadableConfig {
    Object retrieveOption(OptionKey key, Object defaultValue);
}
