/*
 * Stand-in for Compose foundation: the measure policy of BoxWithConstraints as its subcompose
 * layout calls it (LambdaDispatcher kind 3): given the measure scope, the measurables its content
 * gave once subcomposed with the constraints, and those constraints (packed, see ConstraintsUtils),
 * it gives the measure result.
 */
package unnamed;

import java.util.List;

public interface SubcomposePolicy {
    Object measure(Density scope, List measurables, long constraints);
}
