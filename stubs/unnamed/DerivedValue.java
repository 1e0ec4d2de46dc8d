/*
 * Stand-in for the Compose runtime: one of the names the screens give a read-only State, used for
 * derived ones. See State.
 */
package unnamed;

public interface DerivedValue {
    Object getValue();
}
