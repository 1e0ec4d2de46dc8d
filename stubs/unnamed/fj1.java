/*
 * Stand-in for androidx.lifecycle's LifecycleOwner under its shrunk name (lifecycle-runtime is
 * served only by Google's repository): g is getLifecycle, the owner's hj1.
 */
package unnamed;

public interface fj1 extends LifecycleHolder {
    hj1 g();
}
