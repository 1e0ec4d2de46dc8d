/*
 * Wraps a Rust-side room preview object behind a numeric handle and exposes its operations: a
 * synchronous info lookup and suspending forget, leave, inviter and membership queries. Every call
 * goes through callWithHandle, which holds a count on callCounter and passes a freshly cloned
 * handle to the FFI function. The counter starts at one for the object's own reference; destroy or
 * close releases that one, and whichever release brings the count to zero runs the registered
 * cleanup that frees the Rust object. Async calls hand the resulting future to uniffiRustCallAsync
 * with matching poll, complete and free functions plus a converter for the result.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class RoomPreview : Disposable, AutoCloseable, RoomPreviewInterface {

      /**
       * Raw Rust handle owned by this object; zero marks an object built with NoHandle, which
       * cannot be cloned or freed.
       */
      val handle: Long

      // Placeholder object without a Rust counterpart; nothing is freed for it.
      constructor(handle: NoHandle) {
          this.handle = 0
          this.cleanable = null
      }

      /**
       * Registers a UniffiCleanAction for rawHandle with UniffiLib.CLEANER; the returned cleanable
       * is what callWithHandle and destroy invoke once the count reaches zero.
       */
      constructor(handle: UniffiWithHandle, rawHandle: Long) {
          this.handle = rawHandle
          this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(rawHandle))
      }

    /**
     * Null for NoHandle objects, so every cleanable?.clean() call does nothing for them.
     */
    val cleanable: UniffiCleaner.Cleanable?

        override suspend fun `forget`() {
            
            // Uses the void poll/complete/free functions, and any Rust error is turned into an
            // exception by ClientException.ErrorHandler.
            return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompreview_forget(
                        it,
                    )
                },
                { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
                { future, status -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, status) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
                {},
                ClientException.ErrorHandler,
            )
        }
    
    // Keeps the object alive for the duration of the call by holding a count on callCounter.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Compare-and-set loop: a count of zero means the last reference is already released.
        // Otherwise it increments, retrying if another thread changed the count meanwhile, e.g. 1
        // becomes 2 for the call.
        do {
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        try {
            // The block gets a cloned handle, not this.handle.
            return block(this.uniffiCloneHandle())
        } finally {
            // If destroy ran during the call, the count goes 2 to 1 there and 1 to 0 here, so
            // cleanup waits until the last call finishes.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Delegates to destroy, which ignores repeated calls through wasDestroyed.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement releases the initial count of one held by the object itself;
            // if this was the last in-flight call, this triggers the cleanup.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Reports only that destroy was requested; in-flight calls may still keep the Rust object
     * alive.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at one for the object's own reference, released by destroy.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

        /**
         * Synchronous: the call status is checked before the returned value is lifted into a
         * RoomPreviewInfo.
         */
        override fun `info`(): RoomPreviewInfo {
            
            return FfiConverterTypeRoomPreviewInfo.lift(
                callWithHandle {
                    val status = UniffiRustCallStatus()
                    val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompreview_info(
                        it, status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    value
                }
            )
        }
    

        /**
         * The result buffer is lifted by FfiConverterOptionalTypeRoomMember, so the inviter may be
         * null.
         */
        override suspend fun `inviter`(): RoomMember? {
            
            return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompreview_inviter(
                        it,
                    )
                },
                { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, status -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, status) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
                { `value` -> FfiConverterOptionalTypeRoomMember.lift(`value`) },
                UniffiNullRustCallStatusErrorHandler,
            )
        }
    

        /**
         * Errors from Rust surface as ClientException through its ErrorHandler.
         */
        @Throws(ClientException::class)
        override suspend fun `leave`() {
            
            return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompreview_leave(
                        it,
                    )
                },
                { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
                { future, status -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, status) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
                {},
                ClientException.ErrorHandler,
            )
        }
    

        /**
         * Lifted through the optional converter, so the result may be null.
         */
        override suspend fun `ownMembershipDetails`(): RoomMemberWithSenderInfo? {
            
            return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompreview_own_membership_details(
                        it,
                    )
                },
                { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, status -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, status) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
                { `value` -> FfiConverterOptionalTypeRoomMemberWithSenderInfo.lift(`value`) },
                UniffiNullRustCallStatusErrorHandler,
            )
        }
    

    fun uniffiCloneHandle(): Long {
        // NoHandle objects throw here before any FFI call is made.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_roompreview(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    public companion object

    private class UniffiCleanAction(
        private val handle: Long
    ): Runnable {
        /**
         * Runs once cleanup is triggered; a failed free is raised by uniffiCheckCallStatus.
         */
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't free anything.
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roompreview(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

}
