/*
 * Wraps a native space room list handle so Kotlin code can paginate it, reset it, read its rooms
 * and space, and subscribe listeners to its updates. Every method goes through callWithHandle,
 * which raises a shared call counter, passes a fresh clone of the handle to one native function,
 * then lowers the counter again. Suspend methods turn that native call into a future and hand it
 * to uniffiRustCallAsync together with matching poll, complete and free functions and a lift step.
 * Plain methods check the call status instead and lift the returned value at once. The native
 * handle is freed exactly when the counter reaches zero.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import uniffi.matrix_sdk_ui.FfiConverterTypeSpaceRoomListPaginationState
import uniffi.matrix_sdk_ui.SpaceRoomListPaginationState

open class SpaceRoomList : Disposable, AutoCloseable, SpaceRoomListInterface {

    /**
     * Zero marks an object built with NoHandle. Methods never pass this value to Rust; they pass
     * only the clones made by uniffiCloneHandle.
     */
    val handle: Long
    /**
     * This is null for NoHandle objects, so the cleanable?.clean() calls below do nothing for
     * them.
     */
    val cleanable: UniffiCleaner.Cleanable?
    
    /**
     * Constructor for the NoHandle variant.
     */
    constructor(noHandle: NoHandle) {
        // The zero handle is the sentinel checked by UniffiCleanAction and by uniffiCloneHandle.
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Constructor for the normal case, that objects go through to actually create a handle.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with the cleaner means the free also runs if this object becomes unreachable
        // without destroy being called. The action is a nested class that holds only the handle,
        // so it does not keep this object reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This becomes true as soon as destroy runs, even while calls already in flight still keep the
     * handle alive.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    private class UniffiCleanAction(val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, there's nothing to free.
                return
            }
            val status = UniffiRustCallStatus()
            // This frees the original handle. The counter logic in this class ensures it runs only
            // after every callWithHandle has finished.
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_spaceroomlist(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
    
    /**
     * This is used to call into the Uniffi layer. Do not use handle directly, use `callWithHandle` instead.
     */
    fun uniffiCloneHandle(): Long {
        // Cloning the zero sentinel would hand Rust something that is not a real handle, so this
        // fails early instead.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        // Each method call gets its own clone rather than the stored handle, as the comment above
        // requires.
        val cloned = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_spaceroomlist(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return cloned
    }
    
    /**
     * This flag moves from false to true only once, and that guards the single decrement in
     * destroy.
     */
    private val wasDestroyed = AtomicBoolean(false)

    @Synchronized
    override fun close() {
        // Only close is synchronized. Repeated calls to destroy are already harmless because of
        // the compareAndSet.
        this.destroy()
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Worked example: the counter starts at 1, and two calls in flight raise it to 3.
                // Destroy lowers it to 2, and the calls finishing lower it to 1 and then 0. The
                // free then runs in the finally of the last call, not here.
                cleanable?.clean()
            }
        }
    }

    /**
     * Track outstanding calls to [callWithHandle], to ensure we only clean up the Rust
     * handle once they're all done.
     */
    private val callCounter = java.util.concurrent.atomic.AtomicLong(1)

    /**
     * Execute a closure that uses the handle.
     *
     * The handle needs to be cloned for passing into the Rust scaffolding functions.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // A count of 0 means destroy has already released the last reference and cleanup has
            // started, so the handle cannot be used.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative count and break the zero
            // check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))

        // The finally lowers the counter even if the block or the clone throws, so a failed call
        // never pins the handle.
        try {
            // Now we can safely do the method call without the handle being freed concurrently.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

        
    /**
     * Only paginate maps native errors through ClientException.ErrorHandler. All other methods
     * here use the null error handler.
     */
    @Throws(ClientException::class)
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun paginate(): Unit {
        // callWithHandle wraps only the creation of the future, so the counter is already lowered
        // before this suspends and polls the future.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_paginate(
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
     * The native call returns a raw value, and the converter lifts it into
     * SpaceRoomListPaginationState only after the status check passes.
     */
    override fun `paginationState`(): SpaceRoomListPaginationState = FfiConverterTypeSpaceRoomListPaginationState.INSTANCE.lift(
        callWithHandle {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_pagination_state(
                it, 
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }
    )
    

    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun reset(): Unit {
        // This uses the same void future functions as paginate, but with the null error handler.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_reset(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    override suspend fun `rooms`(): List<SpaceRoom> {
        // The result arrives as a Rust buffer, so the rust_buffer poll, complete and free
        // functions are used, and the buffer is lifted as a sequence of SpaceRoom.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_rooms(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeSpaceRoom.INSTANCE.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    /**
     * The optional converter means this returns null when the native side reports no value.
     */
    override fun `space`(): SpaceRoom? = FfiConverterOptionalTypeSpaceRoom.lift(
        callWithHandle {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_space(
                it, 
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }
    )
    
    override fun `subscribeToPaginationStateUpdates`(`listener`: SpaceRoomListPaginationStateListener): TaskHandle = FfiConverterTypeTaskHandle.lift(
        callWithHandle {
            val _status = UniffiRustCallStatus()
            // The listener is lowered before the call. The returned value is lifted into a
            // TaskHandle for the subscription.
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_pagination_state_updates(
                it, 
                FfiConverterTypeSpaceRoomListPaginationStateListener.lower(`listener`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }
    )
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `subscribeToRoomUpdate`(`listener`: SpaceRoomListEntriesListener): TaskHandle {
        // The future yields a u64, which the lift step turns into a TaskHandle.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_room_update(
                    handle,
                    FfiConverterTypeSpaceRoomListEntriesListener.lower(`listener`),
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
     * This is the synchronous counterpart of subscribeToRoomUpdate. It lifts the returned value
     * into a TaskHandle straight after the status check.
     */
    override fun `subscribeToSpaceUpdates`(`listener`: SpaceRoomListSpaceListener): TaskHandle = FfiConverterTypeTaskHandle.lift(
        callWithHandle {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_space_updates(
                it, 
                FfiConverterTypeSpaceRoomListSpaceListener.lower(`listener`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }
    )
    

    
    companion object
    
}
