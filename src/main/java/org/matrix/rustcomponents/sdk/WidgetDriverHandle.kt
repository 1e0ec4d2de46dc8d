/*
 * The widget's end of a running widget driver: messages the widget posts go to the driver through
 * send, and the driver's messages for the widget (its answers, its own requests) come out of recv.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

interface WidgetDriverHandleInterface {
    suspend fun `recv`(): kotlin.String?

    fun `send`(`msg`: kotlin.String): kotlin.Boolean

    companion object
}

open class WidgetDriverHandle : Disposable, AutoCloseable, WidgetDriverHandleInterface {

    /**
     * Zero marks an object built with NoHandle; methods never pass it to Rust, only the clones
     * that uniffiCloneHandle makes.
     */
    val handle: Long

    /**
     * Null for NoHandle objects, which have nothing to free.
     */
    val cleanable: UniffiCleaner.Cleanable?

    /**
     * A stand-in object with no Rust object behind it.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Wraps a handle that a Rust call returned. The cleaner frees it if this object becomes
     * unreachable before destroy; the action holds only the handle, not this object.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    private class UniffiCleanAction(val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, there's nothing to free.
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_widgetdriverhandle(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Each call passes Rust a clone of the handle, which Rust consumes; the original stays with
     * this object until it is freed.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val cloned = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_widgetdriverhandle(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return cloned
    }

    private val wasDestroyed = AtomicBoolean(false)

    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun destroy() {
        // Only the first call counts; it gives up the reference the object was created with, and
        // the handle is freed once no call is using it any more.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * The calls in flight, plus one for the object itself until destroy; the handle is freed
     * when it reaches zero.
     */
    private val callCounter = AtomicLong(1)

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * The driver's next message for the widget; null once the driver no longer runs.
     */
    override suspend fun `recv`(): kotlin.String? {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_widgetdriverhandle_recv(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalString.INSTANCE.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Hands the driver a message from the widget; false once the driver no longer runs. A plain
     * call, as Java (the WebView's message bridge) calls it.
     */
    override fun `send`(`msg`: kotlin.String): kotlin.Boolean = FfiConverterBoolean.lift(
        callWithHandle {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_widgetdriverhandle_send(
                it,
                FfiConverterString.lower(`msg`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }
    )

    companion object
}
