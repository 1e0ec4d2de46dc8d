/*
 * Stand-in for Compose foundation's BoxScope and BoxWithConstraintsScope, one type under this name
 * (the second adds to the first only the constraints, which no screen here reads): the scope a box's
 * content runs in. The box scope instance (BoxScopeInstance) and the first commit's
 * BoxWithConstraints scope (DensityConstraints) implement it.
 */
package unnamed;

public interface DensityConstraintsScope {
}
