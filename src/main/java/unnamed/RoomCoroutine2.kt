/*
 * Runs one of four room actions chosen by variant, casting target to the type that branch needs
 * and always returning Unit. Variant 0 runs client work on the IO dispatcher, 1 enables room
 * encryption, 2 builds a request from the current content, and any other value suspends until
 * resumed from outside.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.TextRange as Dimension

suspend fun RoomCoroutine2(target: Any, variant: Byte): Any {
    return when (variant.toInt()) {
        0 -> {
            val client = target as MatrixClientHolder
            withContext(Dispatchers.IO, SuspendStateLambda(client, null, 6))
            Unit
        }
        1 -> {
            val controller = target as RoomController
            controller.room.enableEncryption()
            Unit
        }
        2 -> {
            val vm = target as RoomInfoSource
            // Each early return skips the request: missing content, no repository, empty text or
            // an unspecified size all end the call with Unit and launch nothing.
            val data = vm.currentContent() ?: return Unit
            val text = data.first as DisplayText
            val size = (data.second as Dimension).packedValue
            val repository = vm.repository ?: return Unit
            if (text.length == 0 || Dimension.isUnspecified(size)) return Unit
            val request = RequestData(size, null, repository, text)
            withContext(repository.coroutineScope, ActionCoroutine(repository, request, null, 7))
            Unit
        }
        else -> {
            val timeline = target as RoomTimelineSource
            // Suspends until the stored continuation is resumed elsewhere
            suspendCancellableCoroutine<Unit> { cont ->
                timeline.state.pending.value = true
                timeline.continuation = cont
            }
            Unit
        }
    }
}
