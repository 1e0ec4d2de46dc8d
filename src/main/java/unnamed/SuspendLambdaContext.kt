/*
 * kotlinx.coroutines' withContext for the merged suspend lambda class SuspendStateLambda, which is a
 * Function2 of the scope and the completion rather than a Kotlin suspend function type, as
 * RoomCoroutine2's variant 0 runs the QR grant (kind 6) on the IO dispatcher. See
 * CoroutineLauncher.withContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

suspend fun withContext(context: CoroutineContext, block: SuspendStateLambda): Any? =
    CoroutineLauncher.withContext(context, block)
