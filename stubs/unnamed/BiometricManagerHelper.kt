/*
 * Part of the Compose stand-in, under the name of the R8-merged holder that keeps it: material3's
 * restartable, as runRecovery (MultiTaskCoroutine) runs a drag. It watches what inputs reads (a
 * snapshotFlow, SnapshotFlows) and runs block on each new value, cancelling and joining the run
 * on the previous one first; once a run ends, the whole call ends.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object BiometricManagerHelper {
    suspend fun execute(inputs: () -> Any?, block: Function2<Any?, Any?, Any?>) {
        try {
            coroutineScope {
                var previous: Job? = null
                SnapshotFlows.of(inputs).collect { latest ->
                    previous?.apply {
                        cancel(RunFinished())
                        join()
                    }
                    previous = launch(start = CoroutineStart.UNDISPATCHED) {
                        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(latest, it) }
                        this@coroutineScope.cancel(RunFinished())
                    }
                }
            }
        } catch (finished: RunFinished) {
            // A run came to its end: the call is done.
        }
    }

    /** Ends the watch once a run is done, or a run that new inputs replace. */
    private class RunFinished : CancellationException("the drag ended")
}
