/*
 * A callback handed one value when it arrives, such as the answers to a permission request (a map
 * from each permission to whether it was granted). PermissionRequestHandler is one; SessionHolder
 * keeps one beside its coroutine launcher.
 */
package unnamed;

public interface PermissionCallback {
    void accept(Object value);
}
