/*
 * The interruption state of a block run on the calling thread for a coroutine
 * (runInterruptible's thread state): while the block runs (WORKING, 0), a cancellation of the
 * coroutine's job interrupts the thread (INTERRUPTING, 2, then INTERRUPTED, 3); once the block has
 * ended (unpark) the job's handler no longer interrupts it (FINISHED, 1), and an interrupt that
 * arrived is cleared from the thread. thread is the thread the block runs on, eventLoop the
 * handle of this handler on the job, disposed when the block ends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class BlockingCompletion implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(BlockingCompletion.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state;
    public Thread thread;
    public DisposableHandle eventLoop;

    /** A state no step expects: the machine is broken. */
    public static void reportState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The block has ended: stop interrupting, and clear an interrupt that already came. */
    public void unpark() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.unsafe.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    if (eventLoop != null) {
                        eventLoop.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                reportState(current);
            }
            // 2: the interrupt is under way; wait for it to land.
        }
    }

    /** The job is cancelling: interrupt the thread while the block still runs. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.unsafe.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                    thread.interrupt();
                    state = 3;
                    return Unit.INSTANCE;
                }
            } else if (current == 1 || current == 2 || current == 3) {
                return Unit.INSTANCE;
            } else {
                reportState(current);
            }
        }
    }
}
