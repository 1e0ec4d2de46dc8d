/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): what the client parts
 * share in answering a call. A method's first argument is the client's handle, a clone that the
 * call consumes. An async method's work runs on a scope as a Rust future, its failure made into
 * the error the method declares (ClientException for most). A Kotlin callback object is called
 * through its interface's vtable, and a value holding objects of the library is lowered through
 * wrappers made for it.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.util.concurrent.CompletableFuture
import java.util.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.server.MatrixException

internal object ClientCalls {
    private val logger: Logger = Logger.getLogger("matrix_sdk_ffi")

    /** The native client behind a method's first argument, the client's handle. */
    fun client(args: Array<Any?>): NativeClient = ObjectHandles.take(args[0] as Long)

    /**
     * Runs an async function's work on this scope as a Rust future and gives the future's handle:
     * the future holds what block returns (of the function's family), or the failure made into the
     * function's declared error by error (the failure itself, a panic, where it declares none).
     * Dropping the future stops the work.
     */
    fun <T> CoroutineScope.rustFuture(error: (Exception) -> Exception, block: suspend CoroutineScope.() -> T): Long {
        val result = CompletableFuture<T>()
        val job = launch {
            try {
                result.complete(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                result.completeExceptionally(error(e))
            }
        }
        // Work that never ran, or was stopped, ends the future too.
        job.invokeOnCompletion { cause -> if (cause != null) result.completeExceptionally(cause) }
        result.whenComplete { _, _ -> if (result.isCancelled) job.cancel() }
        return RustFutures.insert(result)
    }

    /**
     * A failure as ClientException: a homeserver's refusal is MatrixApi with its errcode and text,
     * anything else Generic with its description, as the SDK turns its other errors into Generic.
     */
    fun clientError(e: Exception): Exception = when (e) {
        is RustCallError -> e
        is MatrixException -> RustCallError(FfiConverterTypeClientError.lower(ClientException.MatrixApi(e.errcode, e.message.orEmpty())))
        else -> RustCallError(FfiConverterTypeClientError.lower(ClientException.Generic(e.message ?: e.toString())))
    }

    /** Runs a synchronous function that declares ClientException, failing with it. */
    inline fun <T> clientCall(block: () -> T): T = try {
        block()
    } catch (e: Exception) {
        throw clientError(e)
    }

    /**
     * Calls a Kotlin callback object through a vtable slot, with an out-return pointer and a status
     * of its own. A callback that throws reports it in the status, which Rust logs and goes on.
     */
    fun callForeign(call: (Pointer, UniffiRustCallStatus) -> Unit) {
        val status = UniffiRustCallStatus()
        call(Memory(8), status)
        if (status.code != UNIFFI_CALL_SUCCESS) {
            logger.warning("a callback failed: " + FfiConverterString.lift(status.error_buf))
        }
    }

    /** Reads an Option of a callback object or an object, as Rust lifts it: its handle, or null. */
    fun liftOptionalHandle(buf: RustBuffer.ByValue): Long? {
        try {
            val bytes = buf.asByteBuffer()!!
            return if (bytes.get() == 0.toByte()) null else bytes.getLong()
        } finally {
            RustBuffer.free(buf)
        }
    }

    /**
     * Lowers a value that holds objects of this library with its converter, through wrappers made
     * only for it: the converter gives Rust's side new handles, and the wrappers then let theirs
     * go.
     */
    fun <T> lowerObject(value: T, lower: (T) -> RustBuffer.ByValue): RustBuffer.ByValue = try {
        lower(value)
    } finally {
        (value as? Disposable)?.destroy()
    }
}
