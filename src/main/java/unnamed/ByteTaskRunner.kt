/*
 * The block that runByteTask (MultiTaskCoroutine) runs on the IO dispatcher: the task run over the
 * bytes. It is a suspend lambda in its compiled form (task, bytes, completion). In the build
 * MatrixClientHolder, the name the first commit gives it there, is the device linking's holder.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ByteTaskRunner(
    private val task: ByteTask,
    private val bytes: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = task.run(bytes)
}
