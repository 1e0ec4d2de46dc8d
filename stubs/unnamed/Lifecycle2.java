/*
 * Stand-in for the Compose runtime: one of the names the screens give a CompositionLocalMap (the
 * chat screen's rail row reads currentCompositionLocalMap by it). It adds nothing; see
 * CompositionLocalMap.
 */
package unnamed;

public interface Lifecycle2 {
}
