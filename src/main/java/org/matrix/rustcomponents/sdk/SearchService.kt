/*
 * Wraps a Rust search service handle so Kotlin can set a query, paginate, read the pagination
 * state and subscribe to state and result updates. Every method runs through callWithHandle, which
 * raises a shared call counter, passes a cloned handle to the FFI call and lowers the counter
 * afterwards. The counter starts at 1 for the owner, and destroy removes that unit. Whichever
 * decrement reaches zero runs the cleaner, which frees the Rust object through UniffiCleanAction.
 * Suspend methods hand the Rust future to uniffiRustCallAsync with poll, complete and free
 * functions that match the return type.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import uniffi.matrix_sdk_ui.FfiConverterTypeSearchServicePaginationState
import uniffi.matrix_sdk_ui.SearchServicePaginationState

@Suppress("NAME_SHADOWING")
open class SearchService: Disposable, AutoCloseable, SearchServiceInterface
 {
    
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     *
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    constructor(noHandle: NoHandle) {
        // A zero handle marks a fake object: no cleaner is registered, uniffiCloneHandle rejects
        // it, and UniffiCleanAction skips freeing it.
        this.handle = 0
        this.cleanable = null
        this.wasDestroyed = AtomicBoolean(false)
        this.callCounter = AtomicLong(1)
    }
    
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with the cleaner lets the Rust object be released even when destroy is never
        // called, once this wrapper is unreachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
        this.wasDestroyed = AtomicBoolean(false)
        // The count of 1 stands for the owner's reference, and each call in flight adds one, so
        // the Rust object is freed only after destroy and all running calls have finished.
        this.callCounter = AtomicLong(1)
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean
    private val callCounter: AtomicLong

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Repeated calls are no-ops because of the compareAndSet. If a call is still in flight, the
    // counter stays above zero, and that call's finally block runs the cleaner instead.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Lets use blocks release the Rust object through the same single-shot destroy path.
        this.destroy()
    }

    // Each FFI call receives a fresh clone instead of the stored handle, so the stored handle
    // remains valid for later calls and for the cleaner.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // Call the FFI function and raise any error reported through the call status.
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_searchservice(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }


    


    @Throws(ClientException::class) 
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `paginate`() {
        // Suspends until the Rust future completes. Nothing is lifted from the result, and Rust
        // errors are raised as ClientException by its handler.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle -> UniffiLib.uniffi_matrix_sdk_ffi_fn_method_searchservice_paginate(
                    uniffiHandle, 
                ) 
                 },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            ClientException.ErrorHandler
        )
    }

    override fun `paginationState`(): SearchServicePaginationState {
        // A blocking call whose raw result is lifted into SearchServicePaginationState. Any error
        // status is raised through the null error handler.
        return FfiConverterTypeSearchServicePaginationState.INSTANCE.lift(
            callWithHandle { uniffiHandle ->
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_searchservice_pagination_state(
                    uniffiHandle,
                    status,
                )
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                value
            }
        )
    }

    @Throws(ClientException::class) 
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `setQuery`(`query`: kotlin.String) {
        // The query is lowered to its FFI string form before the call. Like paginate, it completes
        // with Unit or throws ClientException.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle -> UniffiLib.uniffi_matrix_sdk_ffi_fn_method_searchservice_set_query(
                    uniffiHandle, 
                    FfiConverterString.lower(`query`),
                ) 
                 },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            ClientException.ErrorHandler
        )
    }

    override fun `subscribeToPaginationStateUpdates`(`listener`: SearchServicePaginationStateListener): TaskHandle {
        // The listener is lowered so the Rust side can call back into it, and the raw return value
        // is lifted into a TaskHandle.
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle { uniffiHandle ->
                val status = UniffiRustCallStatus()
                val taskHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_searchservice_subscribe_to_pagination_state_updates(
                    uniffiHandle,
                    FfiConverterTypeSearchServicePaginationStateListener.lower(`listener`),
                    status,
                )
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                taskHandle
            }
        )
    }

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `subscribeToResults`(`listener`: SearchServiceResultsListener): TaskHandle {
        // The future yields a u64 that is lifted into a TaskHandle, so the u64 poll, complete and
        // free functions are used. Errors go through the null handler instead of ClientException.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle -> UniffiLib.uniffi_matrix_sdk_ffi_fn_method_searchservice_subscribe_to_results(
                    uniffiHandle, 
                    FfiConverterTypeSearchServiceResultsListener.lower(`listener`),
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
    
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // For example, with the counter at 1 and two concurrent calls, both read 1. One
            // compareAndSet to 2 succeeds, and the other retries, reads 2 and sets 3.
            val c = this.callCounter.get()
            // Zero means destroy and all calls have finished, so the handle may already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone and the block run inside try, so the decrement below happens even if
            // cloning or the FFI call throws.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust object once the Kotlin object is cleaned up.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Fake objects own no Rust object, so there is nothing to free.
            if (handle == 0.toLong()) {
                return
            }
            val status = UniffiRustCallStatus()
            // Frees the Rust object behind the original handle, and any error status is raised
            // from inside the cleaner action.
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_searchservice(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    companion object
    
}
