/*
 * Stand-in for the observer that repeatOnLifecycle adds (lifecycle-runtime-ktx, served only by
 * Google's repository; StickerSendCoroutine kind 11 builds it): on startEvent it launches the block
 * in scope and keeps the job in jobRef, on stopEvent it cancels that job, and when the lifecycle is
 * destroyed it resumes the waiting body (continuation), which then removes it. The launched runs
 * take lock in turn, so a run started again before the cancelled one has finished waits for it.
 * The first commit's own form of this observer is ShareObserver, which nothing builds; kind 11 can
 * build that one only once its field types meet the ones kind 11 holds: its block is the
 * SessionConfig that kind 11 calls LaunchedBlock (one class), but CoroutineScope2 is the
 * CoroutineScope that kind 11 casts to ScopeHandle.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LifecycleRepeatObserver : LifecycleDisposable {
    lateinit var startEvent: LifecycleEvent
    lateinit var stopEvent: LifecycleEvent
    lateinit var jobRef: ValueRef
    lateinit var scope: CoroutineScope
    lateinit var continuation: CancellableContinuationImpl
    lateinit var lock: Mutex
    lateinit var block: SuspendBlock

    override fun onStateChanged(owner: fj1, event: LifecycleEvent) {
        if (event == startEvent) {
            jobRef.value = scope.launch {
                lock.withLock {
                    // The block gets a scope of its own, so that it ends only when what it launched
                    // has ended.
                    coroutineScope {
                        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
                    }
                }
            }
            return
        }
        if (event == stopEvent) {
            (jobRef.value as Job?)?.cancel()
            jobRef.value = null
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            continuation.resumeWith(Unit)
        }
    }
}
