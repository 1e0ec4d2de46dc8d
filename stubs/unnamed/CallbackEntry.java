/*
 * Stand-in for two records of androidx.activity (served only by Google's repository) that the
 * shrunk code names alike. For a result registry: the callback and contract kept under a
 * launcher's key. For the back-press dispatcher: one registration of a handler (record, with its
 * description info), which gets back presses while it is enabled and attached (its owner
 * started); refresh tells the dispatcher it registered with (dispatcher) when that may have
 * changed.
 */
package unnamed;

public final class CallbackEntry {
    public ActivityResultCallback callback;
    public ResultContract contract;

    public OnBackPressedCallbackInfo info;
    public boolean enabled;
    public CallbackRecord record;
    public boolean attached;
    public OnBackDispatcher dispatcher;

    public boolean isActive() {
        return enabled && attached;
    }

    public void refresh(boolean notify) {
        if (notify && dispatcher != null) {
            dispatcher.update();
        }
    }
}
