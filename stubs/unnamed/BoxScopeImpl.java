/*
 * Stand-in for Compose foundation: one of the names the screens give the BoxScope instance. See
 * BoxScopeInstance.
 */
package unnamed;

public class BoxScopeImpl extends BoxScopeInstance {
    BoxScopeImpl() {
    }
}
