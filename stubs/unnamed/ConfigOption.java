/*
 * Stand-in for CameraX's Config.Option (CameraX is served only by Google's repository; the camera
 * is a device): one option of a use case's config, known by its id (e.g.
 * "camerax.core.imageAnalysis.backpressureStrategy"); two keys with one id are the same option.
 */
package unnamed;

public final class ConfigOption implements OptionKey {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigOption && ((ConfigOption) other).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }
}
