/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): what the functions of
 * rooms, the room list, the sync service, previews, the room directory and search share. A
 * homeserver refusal becomes the ClientError Rust returns for it (MatrixApi with the errcode and
 * message), an async method runs on its client's scope and completes the Rust future it returns,
 * a listener is called back through the vtable its callback interface registered, and a value
 * that holds objects of the library is lowered through wrappers that each hand Rust a clone of
 * their handle and are destroyed once it is lowered.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.util.concurrent.CompletableFuture
import java.util.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.server.MatrixException

internal object RoomCalls {
    private val log = Logger.getLogger("matrix_sdk_ffi")

    /** Runs a homeserver call; its refusal is returned as the call's declared ClientError. */
    fun <T> api(block: () -> T): T =
        try {
            block()
        } catch (e: MatrixException) {
            throw clientError(e)
        }

    fun clientError(e: MatrixException): RustCallError =
        RustCallError(FfiConverterTypeClientError.lower(ClientException.MatrixApi(e.errcode, e.message ?: "")))

    /** An error of the library itself (a room it does not know, an id it cannot parse). */
    fun genericError(message: String): RustCallError =
        RustCallError(FfiConverterTypeClientError.lower(ClientException.Generic(message)))

    /**
     * Starts an async method: block runs on the client's scope and its result (of the family's
     * type: Unit, Byte, Int, Long or a RustBuffer) completes the future whose handle goes back to
     * Kotlin. Freeing the future before it is done cancels the work; a client closed under it
     * fails the future.
     */
    fun async(client: NativeClient, block: suspend () -> Any): Long {
        val future = CompletableFuture<Any>()
        val job = client.scope.launch {
            try {
                future.complete(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: MatrixException) {
                future.completeExceptionally(clientError(e))
            } catch (e: Exception) {
                future.completeExceptionally(e)
            }
        }
        job.invokeOnCompletion { cause ->
            if (cause != null) future.completeExceptionally(cause)
        }
        future.whenComplete { _, _ -> if (future.isCancelled) job.cancel() }
        return RustFutures.insert(future)
    }

    /**
     * Runs a listener's subscription on the client's scope and gives the TaskHandle that stops
     * it; when it ends, Rust drops its handle to the listener.
     */
    fun subscription(client: NativeClient, listener: Listener<*>, block: suspend CoroutineScope.() -> Unit): Long =
        ObjectHandles.insert(NativeTaskHandle(launch(client, listener, block)))

    /** Runs a listener's subscription on the client's scope, as subscription does, and gives its job. */
    fun launch(client: NativeClient, listener: Listener<*>, block: suspend CoroutineScope.() -> Unit): Job {
        val job = client.scope.launch(block = block)
        job.invokeOnCompletion { listener.release() }
        return job
    }

    /**
     * Lowers a value that holds objects of the library: the wrappers made for the value hand
     * Rust clones of their handles as they are written, and are destroyed once it is lowered.
     */
    fun <R> lowering(wrappers: List<Disposable>, lower: () -> R): R =
        try {
            lower()
        } finally {
            wrappers.forEach { it.destroy() }
        }

    /**
     * A callback object Kotlin lowered to a handle, called as Rust calls it: through the method
     * of its interface's vtable, with an out-return slot and a status. A listener that throws is
     * logged, as Rust logs a failed callback, and the call goes on.
     */
    class Listener<A>(
        private val handle: Long,
        private val free: UniffiCallbackInterfaceFree,
        private val method: (Long, A, Pointer, UniffiRustCallStatus) -> Unit,
    ) {
        fun call(argument: A) {
            val status = UniffiRustCallStatus()
            method(handle, argument, Memory(8), status)
            if (status.code != UNIFFI_CALL_SUCCESS) {
                log.warning("callback interface failure: " + FfiConverterString.lift(status.error_buf))
            }
        }

        fun release() {
            free.callback(handle)
        }
    }
}
