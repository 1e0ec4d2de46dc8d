/*
 * Stand-in for Compose foundation's runnable that hides a text toolbar from another thread (kind
 * 4, posted to the view by attachView, MultiTaskCoroutine): it finishes the provider's action mode,
 * if one shows. 4 is its only kind, so it keeps none.
 */
package unnamed;

import android.view.ActionMode;

public final class DismissRunnable implements Runnable {
    public ViewHolderState holder;

    public DismissRunnable(byte kind) {
    }

    @Override
    public void run() {
        ActionMode mode = holder.actionMode;
        if (mode != null) {
            mode.finish();
        }
    }
}
