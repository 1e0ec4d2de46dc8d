/*
 * Wraps a Rust-side object handle in a Kotlin class whose two suspend methods, cancel and confirm,
 * each run an async Rust call on a cloned handle. A call counter that starts at 1 keeps the handle
 * alive. callWithHandle raises the counter before each call and lowers it afterward, and destroy
 * drops the initial 1 once. The cleaner frees the Rust object only when the count reaches zero.
 * Objects built with NoHandle carry handle 0, which the clean action skips and uniffiCloneHandle
 * rejects.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Preconditions

open class ContinuationMessageSender : Disposable, AutoCloseable, ContinuationMessageSenderInterface {
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * The count is 1 for the owner's own reference plus one for each call in progress, and
     * reaching 0 is what triggers freeing.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    constructor(noHandle: NoHandle) {
        // Handle 0 marks a fake object: the clean action returns early and uniffiCloneHandle
        // throws, so no method can reach Rust through it.
        this.handle = 0
        this.cleanable = null
    }

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The registered action runs when clean() is called at count zero, or when this object
        // becomes unreachable if it was never destroyed.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If a call is still running, the count stays above 0 here, and freeing is left to
                // that call's finally block.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Forwards to destroy, whose compare-and-set turns a second close into a no-op.
        this.destroy()
    }

    @Suppress("UNCHECKED_CAST")
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means destroy ran and every call finished, so the handle may already be
            // freed.
            if (c == 0L) {
                Preconditions.fail(this.javaClass.simpleName+" object has already been destroyed")
                return null as R
            }
            // Stopping at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                Preconditions.fail(this.javaClass.simpleName+" call counter would overflow")
                return null as R
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone of the handle rather than the stored one, and
            // cancel and confirm pass that clone to their Rust method.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // For example, destroy during a call takes the count from 2 to 1, then this
                // decrement takes it to 0 and the Rust object is freed here.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            val status = UniffiRustCallStatus()
            val errorHandler = UniffiNullRustCallStatusErrorHandler
            // status collects any Rust-side error from the free call, and uniffiCheckCallStatus
            // then inspects it.
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_continuationmessagesender(handle,  status)
            uniffiCheckCallStatus(errorHandler, status)
        }
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()
    
    fun uniffiCloneHandle(): Long {
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val errorHandler = UniffiNullRustCallStatusErrorHandler
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_continuationmessagesender(this.handle, status)
        uniffiCheckCallStatus(errorHandler, status)
        return clonedHandle
    }

    // We need a handle (i.e., a long unique identifier to manipulate on the Rust side via FFI),
    // so that Rust can know what structure in memory it needs to “refer to” to perform some action.
    val handle: Long

    val cleanable: UniffiCleaner.Cleanable?

    
    @Throws(HumanQrLoginException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun cancel()
         {
        // callWithHandle runs immediately and yields the Rust future, which uniffiRustCallAsync
        // then polls, completes and frees, mapping success to Unit and errors through
        // HumanQrLoginException.ErrorHandler.
        return uniffiRustCallAsync(
        callWithHandle {
            uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_continuationmessagesender_cancel(
                    uniffiHandle,
                )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        
        // Error FFI converter
        HumanQrLoginException.ErrorHandler,
    )
    }


    
    @Throws(HumanQrLoginException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun confirm()
         {
        // Follows the same flow as cancel but calls the confirm entry point.
        return uniffiRustCallAsync(
        callWithHandle {
            uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_continuationmessagesender_confirm(
                    uniffiHandle,
                )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        
        // Error FFI converter
        HumanQrLoginException.ErrorHandler,
    )
    }


    

    
    companion object
    
}
