/*
 * Publishes EmitReference.R as defaultConfig after passing it, with 3, to MotionUtils.y during
 * class initialization.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final ComposableFunction defaultConfig;

    static {
        EmitReference ref = EmitReference.R;
        MotionUtils.y(3, ref);
        defaultConfig = ref;
    }
}
