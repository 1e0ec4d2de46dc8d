/*
 * Stand-in for activity-compose's ManagedActivityResultLauncher, as the screens name it: the
 * launcher that rememberLauncherForActivityResult gives a screen for one contract (asking for a
 * permission, picking content), where request(input) is launch(input). The screen that made it
 * gets the result through the callback it gave with the contract.
 */
package unnamed;

public interface PermissionRequester {
    void request(String input);
}
