/*
 * Wraps the room list service of a sync service behind a Long handle: the list of all rooms, a
 * room by id, the subscriptions that keep shown rooms up to date, and the sync indicator.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class RoomListService : Disposable, AutoCloseable, RoomListServiceInterface {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action holds only the handle, so it does not keep this wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * A fake object with no Rust object behind it (handle 0): nothing is freed for it, and any
     * call on it fails in uniffiCloneHandle.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // One count for the owner, released by destroy, and one for each call in flight; whichever
    // release brings it to zero frees the Rust object.
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only the first destroy gives up the owner's count.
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
        // Takes a count for the call, retrying when another thread changed the counter meanwhile;
        // zero means the object is already freed.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // Rust takes ownership of the handle it is given, so each call gets a clone.
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust object once the wrapper is destroyed and no call holds it.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roomlistservice(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_roomlistservice(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    /**
     * The list of all the rooms the sync brings, once the service has set it up.
     */
    @Throws(ClientException::class)
    override suspend fun allRooms(): RoomList {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_all_rooms(it)
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeRoomList.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * The room with the given id, as the room list knows it.
     */
    @Throws(ClientException::class)
    override fun room(roomId: String): Room {
        return FfiConverterTypeRoom.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_room(it, FfiConverterString.lower(roomId), status)
            uniffiCheckCallStatus(ClientException.ErrorHandler, status)
            result
        })
    }

    /**
     * Subscribes the sync to the rooms with these ids, so that their state and latest events are
     * kept up to date while they are shown.
     */
    @Throws(ClientException::class)
    override suspend fun setRoomSubscriptions(roomIds: List<String>) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_set_room_subscriptions(it, FfiConverterSequenceString.lower(roomIds))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Reports whether a sync indicator should be shown: SHOW once syncing has been slow for the
     * first delay, HIDE once it has been fine for the second.
     */
    override fun syncIndicator(delayBeforeShowingInMs: UInt, delayBeforeHidingInMs: UInt, listener: RoomListServiceSyncIndicatorListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_sync_indicator(it, FfiConverterUInt.lower(delayBeforeShowingInMs), FfiConverterUInt.lower(delayBeforeHidingInMs), FfiConverterTypeRoomListServiceSyncIndicatorListener.lower(listener), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    companion object
}
