/*
 * Pairs a permission callback with a coroutine launcher in two mutable public fields.
 */
package unnamed;

public final class SessionHolder {
    public PermissionCallback session;
    public CoroutineLauncher scope;
}
