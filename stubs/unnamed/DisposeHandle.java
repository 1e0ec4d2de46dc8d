/*
 * Part of the Compose stand-in: what the effects of a launcher and of a popup return
 * (DisposableEffectResult), picked by kind. Kind 0 unregisters the launcher its holder (target, a
 * LauncherHolder) keeps from the activity's result registry, so results for its key wait again
 * until the screen comes back; kind 2 takes the popup (target, a PopupLayout) off the window.
 */
package unnamed;

public final class DisposeHandle implements DisposableEffectResult {
    public final byte kind;
    public Object target;

    public DisposeHandle(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            ((LauncherHolder) target).unregister();
        } else {
            ((PopupLayout) target).dismiss();
        }
    }
}
