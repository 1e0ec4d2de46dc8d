/*
 * Stand-in for CameraX's Config.Option (CameraX is served only by Google's repository; the camera
 * is a device): the key of one option of a use case's config, as the config readers take it.
 * ConfigOption is the key itself.
 */
package unnamed;

public interface OptionKey {
}
