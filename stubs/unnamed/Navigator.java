/*
 * Stand-in for androidx.navigation's Navigator (served only by Google's repository): what a
 * controller's NavigatorProvider holds by name, and what the controller's saver walks when it
 * saves the navigators' states. See NavigatorProvider.
 */
package unnamed;

public abstract class Navigator {
    protected Navigator() {
    }
}
