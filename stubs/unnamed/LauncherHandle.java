/*
 * Stand-in for activity-compose's ManagedActivityResultLauncher under the name the settings screen
 * (NotificationSettings2) holds it by: what UiFactories.rememberLauncher gives; request(input)
 * launches the contract through the launcher its registration effect keeps in holder.
 */
package unnamed;

public final class LauncherHandle implements PermissionRequester {
    public final LauncherHolder holder;

    public LauncherHandle(LauncherHolder holder) {
        this.holder = holder;
    }

    @Override
    public void request(String input) {
        ResultLauncher launcher = holder.launcher;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }
}
