/*
 * Wraps the native handler with which a signed-in device lets a new device log in through a QR code
 * (Client.newGrantLoginWithQrCodeHandler): generate shows a code for the new device to scan, scan
 * reads the code the new device shows. Either returns the task of the grant; the listener sees each
 * step. Calls go through callWithHandle, which keeps the native object alive during the call;
 * destroy or close releases it.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GrantLoginWithQrCodeHandler : Disposable, AutoCloseable, GrantLoginWithQrCodeHandlerInterface {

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
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_grantloginwithqrcodehandler(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_grantloginwithqrcodehandler(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    /**
     * Starts a grant with a code this device generates.
     */
    override fun `generate`(`progressListener`: GrantGeneratedQrLoginProgressListener): GrantLoginWithQrCodeTask {
        return FfiConverterTypeGrantLoginWithQrCodeTask.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_grantloginwithqrcodehandler_generate(
                it,
                FfiConverterTypeGrantGeneratedQrLoginProgressListener.lower(`progressListener`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Starts a grant with the code the new device shows.
     */
    override fun `scan`(`qrCodeData`: QrCodeData, `progressListener`: GrantQrLoginProgressListener): GrantLoginWithQrCodeTask {
        return FfiConverterTypeGrantLoginWithQrCodeTask.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_grantloginwithqrcodehandler_scan(
                it,
                FfiConverterTypeQrCodeData.lower(`qrCodeData`),
                FfiConverterTypeGrantQrLoginProgressListener.lower(`progressListener`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    companion object
}
