/*
 * Wraps a native timeline item provider, held through a handle, and exposes its queries: JSON,
 * debug info, the emoji-only check, the send handle and shields. Each query goes through
 * callWithHandle, which raises callCounter, clones the handle, runs the FFI function, checks the
 * call status and lifts the raw result into a Kotlin type. destroy or close drops the initial
 * count. Whichever of destroy or the last in-flight call brings the counter to zero triggers the
 * cleanable, which frees the native object once.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("UNUSED_PARAMETER")
open class LazyTimelineItemProvider : Disposable, AutoCloseable, LazyTimelineItemProviderInterface {

    /**
     * A NoHandle instance holds handle 0 and no cleanable, so uniffiCloneHandle throws for it and
     * UniffiCleanAction returns without freeing anything.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the public reference that destroy releases, and each running call adds one.
     * Example: during one call the count is 2, destroy drops it to 1, and the call's finally block
     * takes it to 0 and cleans.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val _status = UniffiRustCallStatus()
        // Each call receives its own cloned handle, so the callback never passes the stored handle
        // itself to the native method.
        val cloned = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_lazytimelineitemprovider(handle, _status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        return cloned
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // The handle is 0 for objects created with [NoHandle]
                return
            }
            val _status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_lazytimelineitemprovider(handle, _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        }
    }

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * compareAndSet makes repeated destroy or close calls decrement only once, so the counter
     * cannot fall below an in-flight call's share.
     */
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
            // Zero means the public reference was released and no call is running, so the
            // cleanable has already run. Long.MAX_VALUE is rejected because adding one would
            // overflow.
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

    
    override fun latestJson(): kotlin.String? =
        FfiConverterOptionalString.INSTANCE.lift(callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_latest_json(it,  _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    result
        })
        
    
    override fun debugInfo(): EventTimelineItemDebugInfo =
        FfiConverterTypeEventTimelineItemDebugInfo.lift(callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_debug_info(it,  _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    result
        })
        
    
    override fun containsOnlyEmojis(): kotlin.Boolean =
        FfiConverterBoolean.lift(callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_contains_only_emojis(it,  _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    result
        })
        
    
    
    override fun getSendHandle(): SendHandle? =
        FfiConverterOptionalTypeSendHandle.lift(callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_get_send_handle(it,  _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    result
        })
        
    
    /**
     * strict is lowered to its FFI form before the call, and the result is lifted to ShieldState
     * only after the status check passes.
     */
    override fun getShields(`strict`: kotlin.Boolean): ShieldState =
        FfiConverterTypeShieldState.INSTANCE.lift(callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_get_shields(it, FfiConverterBoolean.lower(`strict`), _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    result
        })
        
    
    
    
    companion object
    
}
