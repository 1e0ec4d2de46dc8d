/*
 * Verifies this session against another device of the user, or another user, by SAS: it sends or
 * answers the request, starts the SAS exchange, and approves, declines or cancels it once the user
 * has compared the emojis or numbers. Its delegate hears each step.
 */
package org.matrix.rustcomponents.sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

interface SessionVerificationControllerInterface {
    suspend fun `acceptVerificationRequest`()

    suspend fun `acknowledgeVerificationRequest`(`senderId`: kotlin.String, `flowId`: kotlin.String)

    suspend fun `approveVerification`()

    suspend fun `cancelVerification`()

    suspend fun `declineVerification`()

    suspend fun `requestDeviceVerification`()

    suspend fun `requestUserVerification`(`userId`: kotlin.String)

    fun `setDelegate`(`delegate`: SessionVerificationControllerDelegate?)

    suspend fun `startSasVerification`()

    companion object
}

open class SessionVerificationController : Disposable, AutoCloseable, SessionVerificationControllerInterface {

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
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_sessionverificationcontroller(handle, status)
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
        val cloned = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_sessionverificationcontroller(handle, status)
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

    @Throws(ClientException::class)
    override suspend fun `acceptVerificationRequest`() {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_accept_verification_request(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Marks an incoming request, named by its sender and flow id, as seen, so that it can be
     * accepted.
     */
    @Throws(ClientException::class)
    override suspend fun `acknowledgeVerificationRequest`(`senderId`: kotlin.String, `flowId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_acknowledge_verification_request(
                    handle,
                    FfiConverterString.lower(`senderId`),
                    FfiConverterString.lower(`flowId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    @Throws(ClientException::class)
    override suspend fun `approveVerification`() {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_approve_verification(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    @Throws(ClientException::class)
    override suspend fun `cancelVerification`() {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_cancel_verification(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    @Throws(ClientException::class)
    override suspend fun `declineVerification`() {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_decline_verification(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    @Throws(ClientException::class)
    override suspend fun `requestDeviceVerification`() {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_device_verification(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    @Throws(ClientException::class)
    override suspend fun `requestUserVerification`(`userId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_user_verification(
                    handle,
                    FfiConverterString.lower(`userId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    override fun `setDelegate`(`delegate`: SessionVerificationControllerDelegate?) {
        callWithHandle {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_set_delegate(
                it,
                FfiConverterOptionalTypeSessionVerificationControllerDelegate.lower(`delegate`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }
    }

    @Throws(ClientException::class)
    override suspend fun `startSasVerification`() {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_start_sas_verification(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * requestUserVerification for a caller that drives its own state machine and passes its
     * continuation: Unit when the request went out at once, else COROUTINE_SUSPENDED and the
     * outcome through the continuation later.
     */
    @JvmName("requestUserVerificationWithContinuation")
    fun requestUserVerification(userId: String, continuation: Continuation<Unit>): Any? =
        suspend { requestUserVerification(userId) }.startCoroutineUninterceptedOrReturn(continuation)

    companion object
}
