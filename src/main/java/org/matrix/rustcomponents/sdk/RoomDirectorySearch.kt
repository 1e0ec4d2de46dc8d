/*
 * Wraps a native room directory search object, held as a Long handle, and exposes its operations
 * as suspending calls. Every method runs through callWithHandle, which raises a shared reference
 * counter, passes a freshly cloned native handle to the call, and lowers the counter afterwards.
 * The constructor's initial count of 1 belongs to the owner and is given up by destroy or close,
 * so the native free in UniffiCleanAction runs only after destroy and the last in-flight call.
 * Each async method starts a native future and hands its poll, complete and free functions plus a
 * lift function to uniffiRustCallAsync, which yields the lifted result or throws through the given
 * error handler.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class RoomDirectorySearch: Disposable, AutoCloseable, RoomDirectorySearchInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: NoHandle) {
        // A handle of 0 marks a wrapper with no native object: no cleaner is registered,
        // uniffiCloneHandle throws for it, and UniffiCleanAction skips freeing it.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The registered action holds only the handle, so freeing the native object is tied to
        // this wrapper's lifetime without the action keeping the wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // The count is 1 for the owner plus 1 per in-flight call, and clean runs when it reaches 0.
    // For example, an idle object holds 1 and holds 2 during a call; destroy mid-call drops it to
    // 1, and the call's finally drops it to 0 and frees.
    private val callCounter = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // Delegating to destroy lets use blocks and other AutoCloseable handling release the owner's
    // reference.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // The compareAndSet turns every destroy after the first into a no-op, so the owner's single
    // count is subtracted only once.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement aligns with the initial count of 1 in the constructor
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Increment the call counter so the object stays alive while its handle is in use.
        do {
            // Read-check-compareAndSet loop: a count of 0 means the object is already freed and
            // must not be revived, MAX_VALUE would overflow, and a failed compareAndSet means
            // another thread changed the count, so the loop retries.
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        try {
            // The block receives a new clone from uniffiCloneHandle rather than the stored handle.
            return block(this.uniffiCloneHandle())
        } finally {
            // Release the object once the last user is done with it.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // The null error handler maps no status error to ClientException; uniffiCheckCallStatus
        // deals with a failed clone itself.
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_roomdirectorysearch(
            handle, status)
        uniffiCheckCallStatus(handler, status)
        return clonedHandle
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roomdirectorysearch(handle, status)
            uniffiCheckCallStatus(handler, status)
        }
    }

    /**
     * @suppress
     */
    @Throws(ClientException::class)
    suspend override fun isAtLastPage() : Boolean {
        // The boolean travels through the i8 family of future functions and is lifted by
        // FfiConverterBoolean.
        return uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_is_at_last_page(
                    it,
                    )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
        // lift function
        { FfiConverterBoolean.lift(it) },
        // Error FFI converter
            ClientException.ErrorHandler,
    )
    }
    
    /**
     * @suppress
     */
    @Throws(ClientException::class)
    suspend override fun loadedPages() : UInt {
        // The page count arrives through the u32 future functions and is lifted to UInt.
        return uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_loaded_pages(
                    it,
                    )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u32(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u32(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u32(future) },
        // lift function
        { FfiConverterUInt.lift(it) },
        // Error FFI converter
            ClientException.ErrorHandler,
    )
    }
    
    /**
     * @suppress
     */
    @Throws(ClientException::class)
    suspend override fun nextPage() {
        // The void future carries no value, so the lift function just returns Unit once the future
        // completes.
        return uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_next_page(
                    it,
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
     * @suppress
     */
    suspend override fun results(listener: RoomDirectorySearchEntriesListener) : TaskHandle {
        // The listener is lowered to its native form, and the u64 result is lifted into a
        // TaskHandle. Because this uses the null error handler, no ClientException is declared.
        return uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_results(
                    it,
                    FfiConverterTypeRoomDirectorySearchEntriesListener.lower(listener),
                    )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
        // lift function
        { FfiConverterTypeTaskHandle.lift(it) },
        // Error FFI converter
        UniffiNullRustCallStatusErrorHandler,
    )
    }
    
    /**
     * @suppress
     */
    @Throws(ClientException::class)
    suspend override fun search(filter: String?, pageSize: UInt, serverName: String?) {
        // Null filter or serverName are lowered as absent optional strings, and pageSize is
        // lowered as an unsigned 32-bit value.
        return uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_search(
                    it,
                    FfiConverterOptionalString.INSTANCE.lower(filter),FfiConverterUInt.lower(pageSize),FfiConverterOptionalString.INSTANCE.lower(serverName),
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

    public companion object 
}
