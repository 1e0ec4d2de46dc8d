/*
 * Stand-in for androidx.navigation (served only by Google's repository): the name the chat screen
 * gives a Navigator when it remembers its controller with the navigators to add (rememberNavController
 * takes them as a vararg); it adds none, every destination being a composable of the NavHost (see
 * NavigatorProvider).
 */
package unnamed;

public interface NavigatorPlugin {
}
