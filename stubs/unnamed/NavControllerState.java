/*
 * Stand-in for androidx.navigation's NavController (served only by Google's repository) under the
 * name its saver reads it by: it holds the controller's workings (NavigationController) as
 * controller. RouteController, the NavHostController the screens keep, is the last of its names.
 */
package unnamed;

public class NavControllerState {
    public final NavigationController controller;
    /**
     * Whether the deep link of the intent that started the activity was already followed, which
     * the saver keeps. The stand-in's controller follows no deep links (MainActivity routes an
     * intent itself), so it stays false.
     */
    public boolean deepLinkHandled;

    NavControllerState(NavigationController controller) {
        this.controller = controller;
    }
}
