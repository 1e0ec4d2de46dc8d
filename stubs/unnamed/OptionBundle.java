/*
 * Stand-in for CameraX's OptionsBundle (CameraX is served only by Google's repository; the camera
 * is a device): a config's options as they were put; merge lays the defaults under the options
 * given (an option set in both keeps the given value).
 */
package unnamed;

public interface OptionBundle extends ReadableConfig {
    static OptionBundle merge(OptionBundle options, OptionBundle defaults) {
        MutableOptions merged = MutableOptions.from(defaults);
        if (options != null) {
            merged.values.putAll(MutableOptions.from(options).values);
        }
        return merged;
    }
}
