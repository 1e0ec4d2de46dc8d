/*
 * Holds one shared instance, a SpringSpec from MotionUtils.c0 and a DefaultProvider, all created
 * once when the class initializes.
 */
package unnamed;

public final class AnimationDefaults2 {
    public static final DefaultProvider defaultProvider;
    public static final AnimationDefaults2 instance;
    public static final SpringSpec spec;

    static {
        AnimationDefaults2 defaults = new AnimationDefaults2();
        instance = defaults;
        SpringSpec springSpec = MotionUtils.c0(0.0f, 0.0f, null, 7);
        spec = springSpec;
        defaultProvider = new DefaultProvider();
    }
}
