/*
 * Wraps a decoded login QR code: fromBytes reads the scanned bytes, raising QrCodeDecodeException
 * when they are not a login code; intent tells which side showed it, serverName and baseUrl where
 * the login happens (either may be missing). Calls go through callWithHandle, which keeps the
 * native object alive during the call; destroy or close releases it.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.FfiConverterTypeQrCodeIntent
import uniffi.matrix_sdk_crypto.QrCodeIntent
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class QrCodeData : Disposable, AutoCloseable, QrCodeDataInterface {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures only the handle, not this wrapper.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any attempt to actually use an
     * object constructed this way will fail as there is no connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // 1 for the owner's share, plus one for each call in flight; whichever decrement reaches zero
    // frees the Rust object.
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only the first call releases the owner's share.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // A class of its own rather than a closure, so that the clean action does not capture this
    // wrapper and keep it reachable.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Zero is the fake-object handle, which has no native object behind it.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_qrcodedata(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_qrcodedata(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    /**
     * The server name the code names, if any.
     */
    override fun `serverName`(): kotlin.String? {
        return FfiConverterOptionalString.INSTANCE.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_qrcodedata_server_name(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * The homeserver URL the code names, if any.
     */
    override fun `baseUrl`(): kotlin.String? {
        return FfiConverterOptionalString.INSTANCE.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_qrcodedata_base_url(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * The code's bytes, as a QR code shows them (the form fromBytes reads).
     */
    override fun `toBytes`(): kotlin.ByteArray {
        return FfiConverterByteArray.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_qrcodedata_to_bytes(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Whether the code is shown by a new device asking to log in (LOGIN) or by a signed-in device
     * offering to log a new one in (RECIPROCATE).
     */
    override fun `intent`(): QrCodeIntent {
        val buf = callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_qrcodedata_intent(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
        // The intent is a type of the crypto crate, so its converter reads it out of the buffer
        // this crate returned, which is freed here.
        try {
            return FfiConverterTypeQrCodeIntent.read(buf.asByteBuffer()!!)
        } finally {
            RustBuffer.free(buf)
        }
    }

    companion object {
        /**
         * Decodes the bytes of a scanned QR code.
         */
        @Throws(QrCodeDecodeException::class)
        fun `fromBytes`(`bytes`: kotlin.ByteArray): QrCodeData {
            val status = UniffiRustCallStatus()
            val handle = UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_qrcodedata_from_bytes(
                FfiConverterByteArray.lower(`bytes`),
                status,
            )
            uniffiCheckCallStatus(QrCodeDecodeException.ErrorHandler, status)
            return QrCodeData(UniffiWithHandle, handle)
        }
    }
}
