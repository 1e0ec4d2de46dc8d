/*
 * Stand-in for androidx.activity-compose's launcher holder (served only by Google's repository):
 * what rememberLauncherForActivityResult hands the screen keeps the launcher its registration
 * effect made, so a recomposition keeps launching through the same key; unregister drops the key's
 * callback when the effect leaves.
 */
package unnamed;

public final class LauncherHolder {
    public ResultLauncher launcher;

    /** Forgets the callback and contract registered under the launcher's key. */
    void unregister() {
        ResultLauncher current = launcher;
        if (current != null) {
            current.registry.callbacks.remove(current.key);
        }
    }
}
