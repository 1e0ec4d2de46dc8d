/*
 * A launched coroutine's job as the Java code holds it (kotlinx.coroutines.Job): d is cancel, as
 * ShareObserver calls it when its lifecycle reaches the stop event. CoroutineLauncher.I hands its
 * jobs out under this name.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class CoroutineJob(private val job: Job) : Job by job {
    fun d(cause: CancellationException?) {
        job.cancel(cause)
    }
}
