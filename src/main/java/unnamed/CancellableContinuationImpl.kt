/*
 * A suspended collector's continuation that a writer resumes with a value: getResult, called as
 * the suspending block returns, answers COROUTINE_SUSPENDED when no value came yet (the value then
 * resumes delegate when it comes) or the value itself when it already came, so that the collector
 * goes on without suspending. initCancellability ties it to the collector's job: a cancelled job
 * resumes it with the job's CancellationException. Only the first resumption counts. resumeMode is
 * kotlinx.coroutines' mode number; the collectors pass 1 (cancellable), the only mode there is here.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

class CancellableContinuationImpl(@Suppress("UNUSED_PARAMETER") resumeMode: Int, private val delegate: Continuation<Any?>) {
    // 0 while getResult has not been called and no value came, 1 once suspended, 2 once resumed first.
    private val decision = AtomicInteger(0)
    private val resumed = AtomicBoolean(false)

    @Volatile
    private var result: Result<Any?>? = null
    private var cancelHandle: DisposableHandle? = null

    fun initCancellability() {
        val job = delegate.context[Job] ?: return
        cancelHandle = job.invokeOnCompletion(onCancelling = true) { complete(Result.failure(job.getCancellationException())) }
    }

    fun resumeWith(value: Any?) = complete(Result.success(value))

    fun getResult(): Any? {
        if (decision.compareAndSet(0, 1)) return COROUTINE_SUSPENDED
        return result!!.getOrThrow()
    }

    private fun complete(value: Result<Any?>) {
        if (!resumed.compareAndSet(false, true)) return
        cancelHandle?.dispose()
        result = value
        if (!decision.compareAndSet(0, 2)) delegate.resumeWith(value)
    }
}
