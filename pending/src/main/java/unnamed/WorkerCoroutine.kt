/*
 * Wraps a CoroutineWorker call as a suspend block. Variant 0 returns getForegroundInfo(), and any
 * other value runs doWork().
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class WorkerCoroutine(val worker: CoroutineWorker, val variant: Byte) : suspend (CoroutineScope) -> Any {
    override suspend operator fun invoke(scope: CoroutineScope): Any {
        return if (variant.toInt() == 0) worker.getForegroundInfo() else worker.doWork()
    }
}
