/*
 * Wraps the power levels of a room behind a Long handle, and answers what the user may do there:
 * send a type of message or state event, invite, kick, ban, redact others' events, pin, and
 * notify the whole room.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.ruma_events.FfiConverterTypeMessageLikeEventType
import uniffi.ruma_events.FfiConverterTypeStateEventType
import uniffi.ruma_events.MessageLikeEventType
import uniffi.ruma_events.StateEventType

open class RoomPowerLevels : Disposable, AutoCloseable, RoomPowerLevelsInterface {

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
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roompowerlevels(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_roompowerlevels(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    /**
     * Whether the user may send messages of this type.
     */
    override fun canOwnUserSendMessage(message: MessageLikeEventType): Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_message(it, FfiConverterTypeMessageLikeEventType.lower(message), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Whether the user may send state events of this type.
     */
    override fun canOwnUserSendState(stateEvent: StateEventType): Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_state(it, FfiConverterTypeStateEventType.lower(stateEvent), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Whether the user may invite others.
     */
    override fun canOwnUserInvite(): Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_invite(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Whether the user may kick members.
     */
    override fun canOwnUserKick(): Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_kick(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Whether the user may ban members.
     */
    override fun canOwnUserBan(): Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_ban(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Whether the user may redact the events of others.
     */
    override fun canOwnUserRedactOther(): Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_redact_other(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Whether the user may pin and unpin events.
     */
    override fun canOwnUserPinUnpin(): Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_pin_unpin(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Whether the user may notify the whole room (@room), as a call does.
     */
    override fun canOwnUserTriggerRoomNotification(): Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_trigger_room_notification(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    companion object
}
