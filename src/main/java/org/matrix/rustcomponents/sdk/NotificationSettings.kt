/*
 * The user's notification settings, which live in their push rules on the homeserver: the mode of
 * each room (by the user's rule, or the default for rooms of its kind), the invitation and mention
 * rules, and what the homeserver can push for encrypted rooms.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Every method here is a suspend call; NotificationSettings answers each one by starting a Rust
 * future through callWithHandle and awaiting it with uniffiRustCallAsync, while a fake
 * implementing the interface needs no Rust object at all.
 */
interface NotificationSettingsInterface {
    suspend fun `canHomeserverPushEncryptedEventToDevice`(): kotlin.Boolean

    suspend fun `canPushEncryptedEventToDevice`(): kotlin.Boolean

    suspend fun `containsKeywordsRules`(): kotlin.Boolean

    /**
     * The two flags pick which default is read; setDefaultRoomNotificationMode takes the same
     * pair, in the same order, ahead of its mode.
     */
    suspend fun `getDefaultRoomNotificationMode`(`isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean): RoomNotificationMode

    /**
     * The result is nullable, so callers must handle null as a normal answer; a failure in the
     * implementation throws ClientException instead of returning null.
     */
    suspend fun `getRawPushRules`(): kotlin.String?

    suspend fun `getRoomNotificationSettings`(`roomId`: kotlin.String, `isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean): RoomNotificationSettings

    /**
     * enabled is optional, and null is a distinct value from false.
     */
    suspend fun `getRoomsWithUserDefinedRules`(`enabled`: kotlin.Boolean?): List<kotlin.String>

    suspend fun `getUserDefinedRoomNotificationMode`(`roomId`: kotlin.String): RoomNotificationMode?

    suspend fun `isInviteForMeEnabled`(): kotlin.Boolean

    suspend fun `isUserMentionEnabled`(): kotlin.Boolean

    suspend fun `restoreDefaultRoomNotificationMode`(`roomId`: kotlin.String)

    suspend fun `setRoomNotificationMode`(`roomId`: kotlin.String, `mode`: RoomNotificationMode)

    suspend fun `setDefaultRoomNotificationMode`(`isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean, `mode`: RoomNotificationMode)

    suspend fun `setInviteForMeEnabled`(`enabled`: kotlin.Boolean)

    suspend fun `setUserMentionEnabled`(`enabled`: kotlin.Boolean)

    companion object
}

/**
 * Once destroy or close has run and no call is still in progress, every later method call throws
 * IllegalStateException from callWithHandle. Calls already started when destroy runs finish
 * normally, and the last of them frees the handle.
 */
open class NotificationSettings : Disposable, AutoCloseable, NotificationSettingsInterface {

    /**
     * Zero marks an object built with NoHandle; methods never pass it to Rust, only the clones
     * that uniffiCloneHandle makes.
     */
    val handle: Long

    /**
     * Null for NoHandle objects, which have nothing to free.
     */
    val cleanable: UniffiCleaner.Cleanable?

    /**
     * A stand-in object with no Rust object behind it.
     */
    constructor(noHandle: NoHandle) {
        // With handle 0, any method reaches uniffiCloneHandle and throws InternalException there.
        // With cleanable null, the clean step in destroy and callWithHandle does nothing.
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Wraps a handle that a Rust call returned. The cleaner frees it if this object becomes
     * unreachable before destroy; the action holds only the handle, not this object.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The action is given only the handle, so it keeps no reference to this object. If it did,
        // the object could never become unreachable, and the cleaner would never free the handle.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This turns true at the first destroy or close, even while calls started before it are still
     * running and the handle is not yet freed.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * The Cleanable that registration returns runs this action, either through clean() in destroy
     * and callWithHandle or from the cleaner once the object is unreachable.
     */
    private class UniffiCleanAction(val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, there's nothing to free.
                return
            }
            // The free call reports through status, which is checked with the null handler because
            // freeing has no error type of its own.
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_notificationsettings(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Each call passes Rust a clone of the handle, which Rust consumes; the original stays with
     * this object until it is freed.
     */
    fun uniffiCloneHandle(): Long {
        // A NoHandle fake fails here, before any Rust call, so calling any of its methods throws
        // InternalException.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        // The clone is a second handle to the same Rust object. callWithHandle passes it straight
        // to the Rust method, which takes it over.
        val cloned = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_notificationsettings(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return cloned
    }

    /**
     * This flag is set by the first destroy or close and keeps any later destroy from decrementing
     * callCounter again. Without it, a second destroy during a call (counter 2 going to 1, then to
     * 0) would free the handle while that call still used it.
     */
    private val wasDestroyed = AtomicBoolean(false)

    /**
     * This lets the object be used with use or try-with-resources, which end by calling destroy.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun destroy() {
        // Only the first call counts; it gives up the reference the object was created with, and
        // the handle is freed once no call is using it any more.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // With no call running, the counter goes from 1 to 0 and the handle is freed now. With
            // two calls running, it goes from 3 to 2, and whichever call finishes last brings it
            // to 0 and frees the handle.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * The calls in flight, plus one for the object itself until destroy; the handle is freed
     * when it reaches zero.
     */
    private val callCounter = AtomicLong(1)

    /**
     * A compare-and-set loop increments the counter, so no call can start once the counter has
     * reached zero. The block then runs with a fresh clone, and the count is given back in
     * finally, even when the clone or the block throws.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            // The counter is reread on each pass. If another thread changed it between get and
            // compareAndSet, the set fails and both checks run again on the new value.
            val c = this.callCounter.get()
            // Zero means destroy has run and no call is left, so the handle is freed or being
            // freed; cloning it now would touch a freed object.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // This stops c + 1 from wrapping to a negative count, which would break the zero test
            // that decides when to free the handle.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The count is given back as soon as the block returns. For the suspend methods below,
            // that is when Rust has handed back the future, not when the future completes; the
            // future then relies on the clone that Rust took.
            return block(this.uniffiCloneHandle())
        } finally {
            // If destroy ran while this call was in progress, this decrement is the one that
            // reaches zero, so the call that ends last does the freeing.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * The clone starts the Rust future. The four objects after it are passed where other methods
     * pass their poll, complete, free and lift functions. Errors go to the null handler, so no
     * ClientException is declared here.
     */
    override suspend fun `canHomeserverPushEncryptedEventToDevice`(): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_homeserver_push_encrypted_event_to_device(
                    handle,
                )
            },
            NotificationSettingsCanHomeserverPushEncryptedEventToDevice3,
            NotificationSettingsCanHomeserverPushEncryptedEventToDevice4,
            NotificationSettingsCanHomeserverPushEncryptedEventToDevice5,
            // lift function
            NotificationSettingsCanHomeserverPushEncryptedEventToDevice6,
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * This has the same shape as the method above: no argument besides the clone, four passed
     * objects of its own, and the null error handler.
     */
    override suspend fun `canPushEncryptedEventToDevice`(): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_push_encrypted_event_to_device(
                    handle,
                )
            },
            NotificationSettingsCanPushEncryptedEventToDevice3,
            NotificationSettingsCanPushEncryptedEventToDevice4,
            NotificationSettingsCanPushEncryptedEventToDevice5,
            // lift function
            NotificationSettingsCanPushEncryptedEventToDevice6,
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    override suspend fun `containsKeywordsRules`(): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_contains_keywords_rules(
                    handle,
                )
            },
            NotificationSettingsContainsKeywordsRules3,
            NotificationSettingsContainsKeywordsRules4,
            NotificationSettingsContainsKeywordsRules5,
            // lift function
            NotificationSettingsContainsKeywordsRules6,
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * The flags are lowered and passed in declaration order, and Rust takes arguments by position.
     * Swapping isEncrypted and isOneToOne here would read the default for the other kind of room.
     */
    override suspend fun `getDefaultRoomNotificationMode`(`isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean): RoomNotificationMode {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_default_room_notification_mode(
                    handle,
                    FfiConverterBoolean.lower(`isEncrypted`),
                    FfiConverterBoolean.lower(`isOneToOne`),
                )
            },
            NotificationSettingsGetDefaultRoomNotificationMode3,
            NotificationSettingsGetDefaultRoomNotificationMode4,
            NotificationSettingsGetDefaultRoomNotificationMode5,
            // lift function
            NotificationSettingsGetDefaultRoomNotificationMode6,
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * A Rust error surfaces as ClientException through its error handler. A null result is a
     * successful answer, not a failure.
     */
    @Throws(ClientException::class)
    override suspend fun `getRawPushRules`(): kotlin.String? {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_raw_push_rules(
                    handle,
                )
            },
            NotificationSettingsGetRawPushRules3,
            NotificationSettingsGetRawPushRules4,
            NotificationSettingsGetRawPushRules5,
            // lift function
            NotificationSettingsGetRawPushRules6,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    @Throws(ClientException::class)
    override suspend fun `getRoomNotificationSettings`(`roomId`: kotlin.String, `isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean): RoomNotificationSettings {
        // The caller supplies the isEncrypted and isOneToOne flags along with the room id; they
        // are lowered after it in declared order. A Rust error surfaces as ClientException.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_room_notification_settings(
                    handle,
                    FfiConverterString.lower(`roomId`),
                    FfiConverterBoolean.lower(`isEncrypted`),
                    FfiConverterBoolean.lower(`isOneToOne`),
                )
            },
            NotificationSettingsGetRoomNotificationSettings3,
            NotificationSettingsGetRoomNotificationSettings4,
            NotificationSettingsGetRoomNotificationSettings5,
            // lift function
            NotificationSettingsGetRoomNotificationSettings6,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    override suspend fun `getRoomsWithUserDefinedRules`(`enabled`: kotlin.Boolean?): List<kotlin.String> {
        // enabled is lowered as an optional, so null reaches Rust as absent rather than as false.
        // The answer comes back in a Rust buffer: FfiConverterSequenceString lifts it, and the
        // future is freed with the rust_buffer free function. Errors use the null handler.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_rooms_with_user_defined_rules(
                    handle,
                    FfiConverterOptionalBoolean.lower(`enabled`),
                )
            },
            NotificationSettingsGetRoomsWithUserDefinedRules3,
            NotificationSettingsGetRoomsWithUserDefinedRules4,
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceString.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * The mode the user set for the room, or null when the room follows the default mode.
     */
    @Throws(ClientException::class)
    override suspend fun `getUserDefinedRoomNotificationMode`(`roomId`: kotlin.String): RoomNotificationMode? {
        // The optional mode travels in a Rust buffer, so the rust_buffer poll, complete and free
        // functions are used. FfiConverterOptionalTypeRoomNotificationMode lifts it, giving null
        // when Rust sent no mode.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_user_defined_room_notification_mode(
                    handle,
                    FfiConverterString.lower(`roomId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeRoomNotificationMode.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    override suspend fun `isInviteForMeEnabled`(): kotlin.Boolean {
        // The Boolean crosses as an i8, so the i8 future functions are used and
        // FfiConverterBoolean lifts the byte. Errors go to the null handler, unlike in
        // isUserMentionEnabled.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_invite_for_me_enabled(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    @Throws(ClientException::class)
    override suspend fun `isUserMentionEnabled`(): kotlin.Boolean {
        // This takes the same i8 path as isInviteForMeEnabled, but a Rust error here surfaces as
        // ClientException.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_user_mention_enabled(
                    handle,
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
     * Removes the user's rule for the room, so that it follows the default mode again.
     */
    @Throws(ClientException::class)
    override suspend fun `restoreDefaultRoomNotificationMode`(`roomId`: kotlin.String) {
        // The void future has nothing to lift, so the lift step yields Unit. The only outcomes are
        // returning, or throwing ClientException when Rust reports an error.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_restore_default_room_notification_mode(
                    handle,
                    FfiConverterString.lower(`roomId`),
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

    @Throws(ClientException::class)
    override suspend fun `setRoomNotificationMode`(`roomId`: kotlin.String, `mode`: RoomNotificationMode) {
        // This is the same void-future path as restoreDefaultRoomNotificationMode. The room id is
        // lowered first, then the mode through the FfiConverterTypeRoomNotificationMode instance.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_room_notification_mode(
                    handle,
                    FfiConverterString.lower(`roomId`),
                    FfiConverterTypeRoomNotificationMode.INSTANCE.lower(`mode`),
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


    @Throws(ClientException::class)
    override suspend fun `setDefaultRoomNotificationMode`(`isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean, `mode`: RoomNotificationMode) {
        // This takes the flag pair that getDefaultRoomNotificationMode takes, lowered in the same
        // order, followed by the mode. Success is returning; a Rust error surfaces as
        // ClientException.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_default_room_notification_mode(
                    handle,
                    FfiConverterBoolean.lower(`isEncrypted`),
                    FfiConverterBoolean.lower(`isOneToOne`),
                    FfiConverterTypeRoomNotificationMode.INSTANCE.lower(`mode`),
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

    @Throws(ClientException::class)
    override suspend fun `setInviteForMeEnabled`(`enabled`: kotlin.Boolean) {
        // The flag is lowered with FfiConverterBoolean, the converter that isInviteForMeEnabled
        // uses to lift its result. This is a void future that only returns or throws
        // ClientException.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_invite_for_me_enabled(
                    handle,
                    FfiConverterBoolean.lower(`enabled`),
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

    @Throws(ClientException::class)
    override suspend fun `setUserMentionEnabled`(`enabled`: kotlin.Boolean) {
        // This takes the same path as setInviteForMeEnabled, with the flag lowered by
        // FfiConverterBoolean; isUserMentionEnabled uses the same converter to lift its result.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_user_mention_enabled(
                    handle,
                    FfiConverterBoolean.lower(`enabled`),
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

    companion object
}
