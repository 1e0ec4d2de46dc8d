/*
 * A handle on a local echo being sent: the send can be aborted while it has not happened yet,
 * or retried after it failed. A Rust object, reached through its handle.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine

open class SendHandle : Disposable, AutoCloseable, SendHandleInterface {

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // 1 for the public reference that destroy releases, plus one for each call running.
    private val callCounter: AtomicLong = AtomicLong(1)

    fun uniffiCloneHandle(): Long {
        val _status = UniffiRustCallStatus()
        val cloned = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_sendhandle(handle, _status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        return cloned
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            val _status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_sendhandle(handle, _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This is a destroy call from the user, so release the public ref.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(callback: (value: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return callback(uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Aborts sending the event, if it has not been sent yet; returns whether it was aborted.
     */
    override suspend fun `abort`(): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sendhandle_abort(it, )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Sends again an event whose sending failed for a reason that should now be fixed.
     */
    override suspend fun `tryResend`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sendhandle_try_resend(it, )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * abort as the callers compiled against the suspend function call it, with the continuation
     * passed by hand: a continuation gets the result (or COROUTINE_SUSPENDED now and the result
     * later); with none, the abort still runs to its end, and its outcome shows in the item's send
     * state, since nobody waits for its result.
     */
    @JvmName("abortWithContinuation")
    fun `abort`(continuation: Continuation<kotlin.Boolean>?): Any? {
        val abort: suspend () -> kotlin.Boolean = { abort() }
        if (continuation != null) {
            return abort.startCoroutineUninterceptedOrReturn(continuation)
        }
        abort.startCoroutine(Continuation(EmptyCoroutineContext) { })
        return Unit
    }

    companion object
}
