/*
 * A task posted to another thread, by kind. Kind 11 (the barcode scan) hands the code just read
 * (payload) to the screen's state, on the main thread, unless the scan's reader has been closed
 * since (flag). Kind 0 is Compose's: it shows a text toolbar (bundle) from the thread of the
 * provider's view (holder, attachView in MultiTaskCoroutine), and closes its session (pending)
 * when no action mode starts, as nothing will then close it.
 */
package unnamed;

import android.view.ActionMode;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PostRunnable implements Runnable {
    public final byte kind;
    public AtomicBoolean flag;
    public MutableStateFlow state;
    public byte[] payload;
    public ViewHolderState holder;
    public ActionBundle bundle;
    public ChannelCoroutine pending;

    public PostRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            ActionModeCallback callback = new ActionModeCallback();
            callback.bundle = this.bundle;
            ActionMode mode = this.holder.view.startActionMode(callback, ActionMode.TYPE_FLOATING);
            if (mode == null) {
                this.pending.close();
            }
            this.holder.actionMode = mode;
            return;
        }
        if (!this.flag.get()) {
            this.state.setValue(this.payload);
        }
    }
}
