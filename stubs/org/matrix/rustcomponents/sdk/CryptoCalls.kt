/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): what the encryption,
 * verification, notification, space and widget parts share in answering a call. An async method's
 * work runs on its client's scope as a Rust future; a refusal of the homeserver becomes the
 * ClientError the method declares (MatrixApi with the errcode and text); a Kotlin listener is
 * called back through its interface's vtable, as Rust calls it, and freed through the same vtable
 * once the subscription that holds it ends; an object handed back inside a record crosses as a
 * clone of a fresh handle, lowered by the record's own converter.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.future.future
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.server.MatrixException

internal object CryptoCalls {
    /**
     * Runs [work] on the client's scope and returns the handle of the Rust future it completes;
     * the result must be of the method's family (Unit, Byte, Int, Long or RustBuffer.ByValue).
     */
    fun async(client: NativeClient, work: suspend CoroutineScope.() -> Any): Long {
        val future: CompletableFuture<Any> = client.scope.future(block = work)
        return RustFutures.insert(future)
    }

    /** Runs [call] against the homeserver, its refusals raised as the ClientError the method declares. */
    inline fun <T> declared(call: () -> T): T =
        try {
            call()
        } catch (e: MatrixException) {
            throw RustCallError(FfiConverterTypeClientError.lower(ClientException.MatrixApi(e.errcode, e.message ?: "")))
        }

    /**
     * Calls one method of a Kotlin callback object through its vtable slot. As in Rust, a listener
     * that throws only fails its own call: the status it fills is not looked at.
     */
    fun callBack(slot: (outReturn: Pointer, status: UniffiRustCallStatus) -> Unit) {
        slot(Memory(8), UniffiRustCallStatus())
    }

    /**
     * Runs [work] on the client's scope as a subscription, and returns the handle of the
     * TaskHandle that cancels it; once it ends, [free] gives the listener's handle back, as Rust
     * drops the listener with its task.
     */
    fun subscription(client: NativeClient, free: () -> Unit, work: suspend CoroutineScope.() -> Unit): Long {
        val job: Job = client.scope.launch(block = work)
        job.invokeOnCompletion { free() }
        return ObjectHandles.insert(NativeTaskHandle(job))
    }

    /**
     * Lowers a value built around fresh handles of the library's objects: the converter takes its
     * own clones of them, and the value's wrappers then give theirs back.
     */
    fun <T : Disposable, F> lowerHolding(value: T, lower: (T) -> F): F =
        try {
            lower(value)
        } finally {
            value.destroy()
        }
}
