/*
 * Base for a coroutine that is also its own job and continuation. The constructor links it under
 * the parent context's job and builds a context that carries the coroutine itself. runCoroutine
 * starts the body in one of four modes, and every result comes back through resumeWith into the
 * job's completion state. resumeWith wraps a failure in a CompletedExceptionally record before
 * calling makeCompletion. onResult later splits the final state into the onCompletionFailure or
 * onCompletionSuccess hooks, which do nothing unless a subclass overrides them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public abstract class AbstractCoroutine extends JobSupport implements Continuation, CoroutineScope2 {

    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);
        // The parent job is looked up in parentContext before this coroutine is added to the
        // context, so the lookup finds the outer job and not this one.
        initParentJob((CoroutineJob) parentContext.get(CoroutineKeys.Job));
        this.context = parentContext.plus(this);
    }

    @Override
    public final String describeCancellation() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleCompletion(CancellationSignal2 cause) {
        // A completion cause is forwarded to the coroutine's own context through
        // Intrinsics.cancelCoroutine.
        Intrinsics.cancelCoroutine(context, cause);
    }

    @Override
    public String describe() {
        return super.describe();
    }

    @Override
    public final void onResult(Object result) {
        if (result instanceof CompletedExceptionally) {
            CompletedExceptionally exception = (CompletedExceptionally) result;
            // The handled flag is a volatile read of the record's int state at stateOffset: 1
            // gives true and any other value gives false.
            onCompletionFailure(exception.cause, UnsafeHolder.unsafe.getIntVolatile(exception, CompletedExceptionally.stateOffset) == 1);
        } else {
            onCompletionSuccess(result);
        }
    }

    public void onCompletionFailure(Throwable cause, boolean handled) {}

    @Override
    public final CoroutineContext getContextHolder() {
        return context;
    }

    public void onCompletionSuccess(Object result) {}

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    /**
     * The switch keys on the CoroutineStart ordinal. Mode 0 starts an intercepted continuation and
     * reports a failure twice, once into the job and once by rethrowing. Mode 1 does nothing. Mode
     * 2 resumes an intercepted continuation with Unit and does not catch. Mode 3 runs the block at
     * once on the calling thread.
     */
    public final void runCoroutine(CoroutineStart start, AbstractCoroutine receiver, SuspendFunction2 block) {
        Unit unit = Unit.INSTANCE;
        switch (start.ordinal()) {
            case 0:
                try {
                    ContinuationStarter.startCoroutine(CoroutineHelper.intercepted(CoroutineHelper.createUnintercepted(receiver, this, block)), unit);
                } catch (Throwable t) {
                    Throwable t2 = t;
                    // A WrappedException is unwrapped so that the job and the caller both see the
                    // inner cause.
                    if (t2 instanceof WrappedException) {
                        t2 = ((WrappedException) t2).cause;
                    }
                    // The failure first completes this job, and then the same throwable is
                    // rethrown to the caller of runCoroutine.
                    resumeWith(ResultUtils.failure(t2));
                    throw sneakyThrow(t2);
                }
                return;
            case 1:
                return;
            case 2:
                // Calling getClass here throws NullPointerException for a null block before any
                // continuation is created.
                block.getClass();
                CoroutineHelper.intercepted(CoroutineHelper.createUnintercepted(receiver, this, block)).resumeWith(unit);
                return;
            case 3:
                Object invoke;
                try {
                    CoroutineContext coroutineContext = this.context;
                    // The thread context is switched for the direct call and restored in the
                    // finally block, so it is restored even when the block throws.
                    Object updateThreadContext = ThreadContext.updateThreadContext(coroutineContext, null);
                    try {
                        // A block that is not a ContinuationImpl goes through invokeUnintercepted.
                        // A ContinuationImpl is checked for arity 2 and invoked directly, with
                        // this coroutine as its completion.
                        if (!(block instanceof ContinuationImpl)) {
                            invoke = CoroutineHelper.invokeUnintercepted(block, receiver, this);
                        } else {
                            MotionUtils.checkFunctionArity(2, block);
                            invoke = block.invoke(receiver, this);
                        }
                    } finally {
                        ThreadContext.restoreThreadContext(coroutineContext, updateThreadContext);
                    }
                } catch (Throwable t3) {
                    resumeWith(ResultUtils.failure(t3 instanceof WrappedException ? ((WrappedException) t3).cause : t3));
                    return;
                }
                // COROUTINE_SUSPENDED means the body will call resumeWith later. Only a value
                // returned directly completes the coroutine here.
                if (invoke != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(invoke);
                }
                return;
            default:
                // Reached only for an ordinal above 3.
                Preconditions.unreachable();
        }
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exceptionOrNull = ResultBox.exceptionOrNull(result);
        // A failed result becomes CompletedExceptionally(cause, false). Any other result is passed
        // to makeCompletion unchanged.
        Object makeCompletion = makeCompletion(exceptionOrNull != null ? new CompletedExceptionally(exceptionOrNull, false) : result);
        // When makeCompletion answers SUSPENDED the completion is not final yet, and
        // afterCompletion is skipped.
        if (makeCompletion == Suspension.SUSPENDED) {
            return;
        }
        afterCompletion(makeCompletion);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape undeclared. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(t)", since the method never
        // returns.
        throw (T) thrown;
    }
}
