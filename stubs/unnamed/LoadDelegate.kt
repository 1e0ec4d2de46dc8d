/*
 * Stand-in for Coil's RequestDelegate: what ties a running request to what it belongs to. start is
 * called when the request begins, awaitStarted waits until it may load, complete when it is over.
 * A BasicLoadDelegate belongs to nothing but the request's job, so it neither waits nor watches; a
 * LifecycleLoadDelegate waits until its lifecycle is started and cancels the request's job when
 * the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

interface LoadDelegate {
    fun start() {}

    suspend fun awaitStarted() {}

    fun complete() {}
}

@Suppress("UNUSED_PARAMETER")
class BasicLoadDelegate(job: Job) : LoadDelegate

class LifecycleLoadDelegate(
    private val lifecycle: RequestLifecycle,
    private val job: Job,
) : LoadDelegate, LifecycleEventObserver {
    override fun start() {
        lifecycle.addObserver(this)
    }

    override suspend fun awaitStarted() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        suspendCancellableCoroutine { continuation ->
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(this)
                        continuation.resume(Unit)
                    }
                }
            }
            lifecycle.addObserver(observer)
            continuation.invokeOnCancellation { lifecycle.removeObserver(observer) }
        }
    }

    override fun complete() {
        lifecycle.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            job.cancel()
        }
    }
}
