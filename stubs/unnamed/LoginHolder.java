/*
 * Stand-in for Compose foundation's default text context menu dropdown provider, as restoreLogin
 * (MultiTaskCoroutine) publishes a shown menu's session (LoginResult) on it: current holds the
 * session while the menu is open, and null otherwise.
 */
package unnamed;

public final class LoginHolder {
    public final SnapshotState current = SnapshotStates.stateOf(null);
}
