/*
 * Wraps a native media-source object held by a Long handle, with JSON export, URL lookup, and
 * constructors that build one from JSON or a URL. Every instance method goes through
 * callWithHandle, which raises a shared call counter so the handle cannot be freed while a call is
 * running, and passes the native function a freshly cloned handle. The counter starts at 1 for the
 * owner. destroy or close drops that reference once, and whichever decrement reaches zero runs the
 * registered cleanup, which frees the native object. The cleanup is also registered to run when
 * the object becomes phantom reachable without being destroyed.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class MediaSource : Disposable, MediaSourceInterface, AutoCloseable {
    /**
     * Creates an object without a backing Rust object. Any attempt to actually
     * use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: NoHandle) {
        // A zero handle marks the no-handle object: uniffiCloneHandle throws for it and
        // UniffiCleanAction skips freeing it.
        this.handle = 0
        // With no cleaner, the safe-call clean() in callWithHandle and destroy does nothing.
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Counts live references, 1 for the owner plus one per running call, and zero means destroyed.
     * For example, a call raises 1 to 2. If destroy runs during that call it drops the count to 1,
     * and the call's own decrement then reaches 0 and cleans.
     */
    private val callCounter = AtomicLong(1L)

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping around to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a cloned handle from uniffiCloneHandle, not this.handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    override fun close() {
        // Locking serializes close calls on this instance, while destroy's compareAndSet ensures
        // the owner's reference is released only once.
        synchronized(this) {
            this.destroy()
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    /**
     * Becomes true as soon as destroy or close runs, even while in-flight calls still keep the
     * counter above zero.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    
    /**
     * Status is checked with the null error handler, unlike the companion constructors, which
     * route failures through ClientException.ErrorHandler.
     */
    override fun `toJson`() : String {
        return FfiConverterString.lift(
    callWithHandle {
    val status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_mediasource_to_json(
        it, status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    value
    }
    )
    }
    
    /**
     * Follows the same call, check and lift path as toJson, returning the source's URL string.
     */
    override fun `url`() : String {
        return FfiConverterString.lift(
    callWithHandle {
    val status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_mediasource_url(
        it, status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    value
    }
    )
    }
    
    companion object {
        
        /**
         * Lowers the JSON string for the native constructor and raises a failed status through
         * ClientException.ErrorHandler. The returned handle is then lifted into a new MediaSource.
         */
        fun `fromJson`(`json`: String): MediaSource {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_mediasource_from_json(
                FfiConverterString.lower(`json`), status)
            uniffiCheckCallStatus(ClientException.ErrorHandler, status)
            return FfiConverterTypeMediaSource.lift(value)
        }
        
        /**
         * Works like fromJson, but the native constructor takes a URL string.
         */
        fun `fromUrl`(`url`: String): MediaSource {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_mediasource_from_url(
                FfiConverterString.lower(`url`), status)
            uniffiCheckCallStatus(ClientException.ErrorHandler, status)
            return FfiConverterTypeMediaSource.lift(value)
        }
        
    }

    /**
     * Takes ownership of a native handle. The cleanup action captures only the handle value, not
     * this, so it can still run once the object is unreachable.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Asks the native side for a new handle to the same object on every call, and throws
     * InternalException on the no-handle instance.
     */
    fun uniffiCloneHandle(): Long {
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_mediasource(
            this.handle,
            status
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return value
    }

    /**
     * The cleanup action to run when this object becomes phantom reachable.
     */
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Frees the native object behind the handle and checks the returned status. A zero handle
         * returns early.
         */
        override fun run() {
            if (this.handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_mediasource(this.handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
    }
