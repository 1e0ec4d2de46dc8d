/*
 * A check that says whether what it watches is active now; LazyStateAdapter answers it from its
 * view model's state.
 */
package unnamed;

public interface ActiveCheck {
    boolean isActive();
}
