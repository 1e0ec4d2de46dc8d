/*
 * Wraps a native sync service object reached through a Long handle and exposes its start, stop,
 * session expiry, room list and state observation calls. Every method goes through callWithHandle,
 * which raises an atomic call counter so the native object is not freed mid-call, and passes a
 * cloned handle to the native function. The counter starts at one for the owner. destroy or close
 * removes that share, and whichever decrement reaches zero runs the registered clean action. Once
 * destroyed, every method logs an error; the suspending ones then return early with Unit, and the
 * ones that must answer an object throw IllegalStateException.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Logger

open class SyncService: Disposable, AutoCloseable, SyncServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures only the handle, not this wrapper.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks the fake object: UniffiCleanAction skips zero, uniffiCloneHandle
        // throws on it, and with no cleanable nothing is ever freed.
        this.handle = 0L
        this.cleanable = null
    }

    override fun destroy() {
        // Only the first call releases the initial count of 1 given at creation time.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            this.cleanable?.clean()
        }
    }

    @Synchronized
    override fun close() {
        // Through the wasDestroyed flag in destroy, a repeated close, or a close after destroy,
        // changes nothing.
        this.destroy()
    }
    
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's share, and each in-flight call adds one. For example, two
    // concurrent calls make it 3, destroy drops it to 2, and the call that finishes last takes it
    // to 0 and triggers the clean.
    private val callCounter = AtomicLong(1)

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                Logger.error(javaClass.simpleName + " object has already been destroyed")
                return null
            }
            // Stopping at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                Logger.error(javaClass.simpleName + " call counter would overflow")
                return null
            }
            // Now we compare and set the the call counter so we can use it.
            // Success means that we make sure [destroy] wasn't called while increasing the counter
            // and we get the current counter atomically so we can increment it.
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a cloned handle, not the stored one, which stays with this
            // wrapper until the clean action frees it.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    // Frees the Rust object behind the handle once the owner is cleaned.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Zero is the fake-object handle, which has no native object behind it.
            if (handle == 0L) {
                return
            }
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_syncservice(handle, status)
            uniffiCheckCallStatus(handler, status)
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_syncservice(handle, status)
        uniffiCheckCallStatus(handler, status)
        return clonedHandle
    }

    // True means only that destroy ran; in-flight calls may still be holding the native object, so
    // it may not be freed yet.
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()
    
    
    /**
     * Expires the sessions of this sync service.
     */
    override suspend fun `expireSessions`(
        
    ) {
        // callWithHandle guards only the native call that creates the future, and the counter is
        // released before uniffiRustCallAsync starts polling. On a destroyed wrapper, the ?:
        // return exits without calling native code.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_syncservice_expire_sessions(
                    it,
                )
            } ?: return,
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    
    /**
     * An entry-point to the `RoomListService` API.
     */
    override fun `roomListService`(): RoomListService {
            // The status is checked inside the guarded block, before the result leaves it, so the
            // counter is still held while the status is checked. A destroyed wrapper throws instead
            // of lifting a result.
            return FfiConverterTypeRoomListService.lift(callWithHandle {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_syncservice_room_list_service(
        it,
        
        status,
)
    uniffiCheckCallStatus(handler, status)
    result
    } ?: throw IllegalStateException("SyncService object has already been destroyed"))
    }
    
    
    /**
     * Starts the sync service.
     */
    override suspend fun `start`(
        
    ) {
        // Follows the same void-future pattern as expireSessions, completing to Unit with errors
        // passed to the null error handler.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_syncservice_start(
                    it,
                )
            } ?: return,
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    
    /**
     * Observes the state of the sync service through the given observer.
     */
    override fun `state`(`listener`: SyncServiceStateObserver): TaskHandle {
            return FfiConverterTypeTaskHandle.lift(callWithHandle {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    // The listener is lowered to its native form before the call, and the returned value is lifted
    // into a TaskHandle.
    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_syncservice_state(
        it,
        FfiConverterTypeSyncServiceStateObserver.lower(`listener`),
        status,
)
    uniffiCheckCallStatus(handler, status)
    result
    } ?: throw IllegalStateException("SyncService object has already been destroyed"))
    }
    
    
    /**
     * Stops the sync service.
     */
    override suspend fun `stop`(
        
    ) {
        // Follows the same void-future pattern as start; a destroyed wrapper returns without
        // calling native code.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_syncservice_stop(
                    it,
                )
            } ?: return,
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    companion object
    
}
