/*
 * A task posted to another thread, by kind. Kind 11 (the barcode scan) hands the code just read
 * (payload) to the screen's state, on the main thread, unless the scan's reader has been closed
 * since (flag).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PostRunnable implements Runnable {
    public final byte kind;
    public AtomicBoolean flag;
    public MutableStateFlow state;
    public byte[] payload;

    public PostRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!this.flag.get()) {
            this.state.setValue(this.payload);
        }
    }
}
