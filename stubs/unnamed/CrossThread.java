/*
 * Stand-in for the Compose runtime (served only by Google's repository): a snapshot, as far as the
 * screens' helpers use one: it has a read observer (told of each state read while it is current),
 * nested snapshots take their own observer, and makeCurrent makes one current on this thread until
 * restoreCurrent puts the previous one back. A disposed snapshot can no longer be made current.
 */
package unnamed;

public final class CrossThread {
    private static final ThreadLocal<CrossThread> CURRENT = new ThreadLocal<>();

    public final ReadObserver readObserver;
    public final CrossThread parent;
    public boolean disposed;

    public CrossThread(ReadObserver readObserver, CrossThread parent) {
        this.readObserver = readObserver;
        this.parent = parent;
    }

    public static CrossThread current() {
        return CURRENT.get();
    }

    public ReadObserver getReadObserver() {
        return this.readObserver;
    }

    public CrossThread takeNestedSnapshot(ReadObserver observer) {
        return new CrossThread(observer, this);
    }

    public CrossThread makeCurrent() {
        if (this.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        CrossThread previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static void restoreCurrent(CrossThread previous) {
        CURRENT.set(previous);
    }

    public void dispose() {
        this.disposed = true;
    }
}
