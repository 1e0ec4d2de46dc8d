/*
 * Exposes the standard easing curve as a static default, assigned at class initialization.
 */
package unnamed;

public abstract class AnimationDefaults {
	public static final Job defaultCurve;
	static {
	    CoroutineContextKey key = DispatcherProvider.key;
	    defaultCurve = EasingDefaults.standard;
	}
}
