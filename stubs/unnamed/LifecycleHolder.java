/*
 * Stand-in for the lifecycle owner as androidx.activity's back-callback records keep it (see
 * OnBackPressedCallbackInfo); every fj1 is one.
 */
package unnamed;

public interface LifecycleHolder {
}
