/*
 * Part of the Compose runtime stand-in: a value stored in a slot that wants to know when it enters
 * the composition (the pass that stored it is applied) and when it leaves (its slot or its group is
 * dropped). The effects are built on it.
 */
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
