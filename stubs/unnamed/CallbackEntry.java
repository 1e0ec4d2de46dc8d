/*
 * Stand-in for androidx.activity's ActivityResultRegistry.CallbackAndContract (served only by
 * Google's repository): what a registry keeps under a launcher's key, the callback that gets the
 * result and the contract that parses it.
 */
package unnamed;

public final class CallbackEntry {
    public ActivityResultCallback callback;
    public ResultContract contract;
}
