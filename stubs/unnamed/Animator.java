/*
 * Stand-in for the Compose runtime: a holder of updateChangedFlags. See InvalidationRef.
 */
package unnamed;

public final class Animator {
    private Animator() {
    }

    /** The flags a restart block passes its body. See InvalidationRef. */
    public static int updateChangedFlags(int flags) {
        return InvalidationRef.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return InvalidationRef.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return InvalidationRef.updateChangedFlags(flags);
    }

    public static int create(int flags) {
        return InvalidationRef.updateChangedFlags(flags);
    }

    // R8 put two of kotlinx.coroutines' job helpers here too (a block run interruptibly on its
    // thread reaches its job's cancellation through them): eventLoopOf is the context's job,
    // newEventLoop registers a handler on it (invokeOnCompletion, told already when the job is
    // done).
    public static kotlinx.coroutines.Job eventLoopOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    public static kotlinx.coroutines.DisposableHandle newEventLoop(kotlinx.coroutines.Job job, boolean onCancelling, kotlin.jvm.functions.Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
