/*
 * Stand-in for androidx.navigation (served only by Google's repository): the renamed name under
 * which the graph builder hands the NavHostController (RouteController) to the destinations.
 */
package unnamed;

public interface e02 extends Key {
}
