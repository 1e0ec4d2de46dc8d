/*
 * Work a JavaScript bridge hands to the main thread (kind 7: the page's back button, given to the
 * call screen's back handling as a system back press would be).
 */
package unnamed;

public final class QueuedTask implements Runnable {
    public Object target;
    public final byte kind;

    public QueuedTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((BackCallback) this.target).handleOnBackPressed();
    }
}
