/*
 * Stand-in for the Compose runtime: one of the names the screens give a CompositionLocalMap.
 */
package unnamed;

public interface CompositionLocalsHolder {
}
