/*
 * Stand-in for androidx.navigation (served only by Google's repository): the name the room-opening
 * coroutine gives the NavHostController (RouteController) it is handed.
 */
package unnamed;

public interface NavHandle extends Key {
}
