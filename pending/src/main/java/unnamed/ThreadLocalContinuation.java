/*
 * Wraps a continuation so that thread context saved in a ThreadLocal is put back around each
 * resume. saveThreadLocal stores a context/value pair and sets the flag. clearThreadLocal restores
 * that pair and drops it. resumeWith clears, switches the thread context for uCont, resumes it,
 * then restores the previous context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalContinuation extends ScopedCoroutine {
    public ThreadLocal contextHolder;
    private volatile boolean threadLocalIsSet;

    @Override
    public final void onCancellation() {
        clearThreadLocal();
    }

    /**
     * Returns false only when a save happened and the entry is already gone. The entry is removed
     * in every case.
     */
    public final boolean restoreThreadLocal() {
        boolean z = this.threadLocalIsSet;
        boolean cleared = z && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !cleared;
    }

    public final void clearThreadLocal() {
        if (this.threadLocalIsSet) {
            RoomInfoPair roomInfoPair = (RoomInfoPair) this.contextHolder.get();
            if (roomInfoPair != null) {
                ThreadContexts.restore((CoroutineContext) roomInfoPair.first, roomInfoPair.second);
            }
            this.contextHolder.remove();
        }
    }

    public final void saveThreadLocal(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new RoomInfoPair(coroutineContext, obj));
    }

    @Override
    public final void resumeWith(Object obj) {
        clearThreadLocal();
        Object cacheData = AppContainer.unwrap(obj);
        Continuation continuation = this.uCont;
        CoroutineContext context = continuation.getContext();
        ThreadLocalContinuation undispatched = null;
        Object threadContexts = ThreadContexts.update(context, null);
        if (threadContexts != ThreadContexts.UNDEFINED) {
            undispatched = DelayHelper.startUndispatched(continuation, context, threadContexts);
        }
        try {
            continuation.resumeWith(cacheData);
        } catch (Throwable e) {
            // On failure the context is restored before rethrowing, unless an undispatched
            // continuation reports its entry was already gone.
            if (undispatched == null || undispatched.restoreThreadLocal()) {
                ThreadContexts.restore(context, threadContexts);
            }
            throw e;
        }
        // The same rule applies on success: restoring is skipped when restoreThreadLocal returns
        // false.
        if (undispatched != null && !undispatched.restoreThreadLocal()) {
            return;
        }
        ThreadContexts.restore(context, threadContexts);
    }

    public ThreadLocalContinuation(Continuation uCont, CoroutineContext coroutineContext) {
        super(uCont, coroutineContext);
    }
}
