/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the futures its async
 * methods return. An async method's implementation hands its result, or the CompletableFuture that
 * will hold it, to insert and returns the handle. poll keeps the continuation the bindings pass
 * and calls it back with READY once the result is there (at once if it already is); complete gives
 * the result, or fails the call as the result failed: with the declared error for a RustCallError
 * (code 1), as a panic with the message for anything else (code 2); free drops the future,
 * cancelling it if it is still running. Each family of results (void, i8, u32, u64, rust_buffer)
 * has its own three functions, and a result must be of its family's type (Unit, Byte, Int, Long,
 * RustBuffer.ByValue).
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

internal object RustFutures {
    private val futures = ConcurrentHashMap<Long, CompletableFuture<*>>()
    private val counter = AtomicLong(2)

    fun define() {
        for (family in listOf("void", "i8", "u32", "u64", "rust_buffer")) {
            MatrixSdkFfi.define("ffi_matrix_sdk_ffi_rust_future_poll_$family") { args ->
                val callback = args[1] as UniffiRustFutureContinuationCallback
                val callbackData = args[2] as Long
                future(args[0] as Long).whenComplete { _, _ -> callback.callback(callbackData, UNIFFI_RUST_FUTURE_POLL_READY) }
                Unit
            }
            MatrixSdkFfi.define("ffi_matrix_sdk_ffi_rust_future_complete_$family") { args -> complete(future(args[0] as Long)) }
            MatrixSdkFfi.define("ffi_matrix_sdk_ffi_rust_future_free_$family") { args ->
                val future = futures.remove(args[0] as Long) ?: throw IllegalStateException("free of future ${args[0]}, which does not exist")
                future.cancel(false)
                Unit
            }
        }
    }

    /**
     * Makes [result] a Rust future and gives its handle, for an async method to return.
     */
    fun insert(result: CompletableFuture<*>): Long {
        val handle = counter.getAndAdd(2)
        futures[handle] = result
        return handle
    }

    private fun future(handle: Long): CompletableFuture<*> =
        futures[handle] ?: throw IllegalStateException("no future behind handle $handle")

    // A failure is rethrown as it happened, so that the library's dispatcher fills the status.
    private fun complete(future: CompletableFuture<*>): Any? {
        check(future.isDone) { "rust_future_complete before the future is ready" }
        try {
            return future.join()
        } catch (e: CompletionException) {
            throw e.cause ?: e
        } catch (e: CancellationException) {
            throw IllegalStateException("rust_future_complete of a cancelled future", e)
        }
    }
}
