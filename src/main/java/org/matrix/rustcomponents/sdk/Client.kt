/*
 * Wraps a native Matrix client, logged in or about to log in: its session, the login calls, the
 * rooms, the profile and account data, media, pushers, and the services built on it (sync,
 * encryption, verification, notifications, spaces, the room directory's search). Calls go through
 * callWithHandle, which counts calls in flight so that the native object is not freed during one;
 * destroy or close drops the owner's count, and the last count frees it. A suspend call creates the Rust future under that count and
 * then drives it with uniffiRustCallAsync; where the compiled glue objects of a call exist
 * (ClientLogin3 to 6 ...), they are its poll, complete, free and lift steps.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class Client : Disposable, AutoCloseable, ClientInterface {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures only the handle, not this wrapper.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any attempt to actually use an
     * object constructed this way will fail as there is no connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // 1 for the owner's share, plus one for each call in flight; whichever decrement reaches zero
    // frees the Rust object.
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only the first call releases the owner's share.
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
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // A class of its own rather than a closure, so that the clean action does not capture this
    // wrapper and keep it reachable.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Zero is the fake-object handle, which has no native object behind it.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_client(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_client(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    /**
     * The id of the logged-in user.
     */
    @Throws(ClientException::class)
    override fun `userId`(): kotlin.String {
        return FfiConverterString.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_user_id(
                it,
                status,
            )
            uniffiCheckCallStatus(ClientException.ErrorHandler, status)
            result
        })
    }

    /**
     * The id of this device.
     */
    @Throws(ClientException::class)
    override fun `deviceId`(): kotlin.String {
        return FfiConverterString.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_device_id(
                it,
                status,
            )
            uniffiCheckCallStatus(ClientException.ErrorHandler, status)
            result
        })
    }

    /**
     * The URL of the homeserver, as discovered when the client was built.
     */
    override fun `homeserver`(): kotlin.String {
        return FfiConverterString.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_homeserver(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * The credentials of the session, to save for restoring it.
     */
    @Throws(ClientException::class)
    override fun `session`(): Session {
        return FfiConverterTypeSession.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_session(
                it,
                status,
            )
            uniffiCheckCallStatus(ClientException.ErrorHandler, status)
            result
        })
    }

    /**
     * How the homeserver lets users log in.
     */
    override suspend fun `homeserverLoginDetails`(): HomeserverLoginDetails {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_homeserver_login_details(
                    it,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeHomeserverLoginDetails.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * The name and version of the homeserver's software.
     */
    @Throws(ClientException::class)
    override suspend fun `serverVendorInfo`(): uniffi.matrix_sdk.ServerVendorInfo {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_server_vendor_info(
                    it,
                )
            },
            ClientServerVendorInfoPoll,
            ClientServerVendorInfoComplete,
            ClientServerVendorInfoFree,
            // lift function
            ClientServerVendorInfoLift,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The sliding sync versions the homeserver offers.
     */
    override suspend fun `availableSlidingSyncVersions`(): List<SlidingSyncVersion> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_available_sliding_sync_versions(
                    it,
                )
            },
            ClientAvailableSlidingSyncVersionsPoll,
            ClientAvailableSlidingSyncVersionsComplete,
            ClientAvailableSlidingSyncVersionsFree,
            // lift function
            ClientAvailableSlidingSyncVersionsLift,
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Logs in with a user name and password; a wrong password raises MatrixApi (M_FORBIDDEN).
     */
    @Throws(ClientException::class)
    override suspend fun `login`(`username`: kotlin.String, `password`: kotlin.String, `initialDeviceName`: kotlin.String?, `deviceId`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_login(
                    it,
                    FfiConverterString.lower(`username`),
                    FfiConverterString.lower(`password`),
                    FfiConverterOptionalString.INSTANCE.lower(`initialDeviceName`),
                    FfiConverterOptionalString.INSTANCE.lower(`deviceId`),
                )
            },
            ClientLogin3,
            ClientLogin4,
            ClientLogin5,
            // lift function
            ClientLogin6,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Logs in with the email address bound to the account and its password.
     */
    @Throws(ClientException::class)
    override suspend fun `loginWithEmail`(`email`: kotlin.String, `password`: kotlin.String, `initialDeviceName`: kotlin.String?, `deviceId`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_login_with_email(
                    it,
                    FfiConverterString.lower(`email`),
                    FfiConverterString.lower(`password`),
                    FfiConverterOptionalString.INSTANCE.lower(`initialDeviceName`),
                    FfiConverterOptionalString.INSTANCE.lower(`deviceId`),
                )
            },
            ClientLoginWithEmail3,
            ClientLoginWithEmail4,
            ClientLoginWithEmail5,
            // lift function
            ClientLoginWithEmail6,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Registers the app with the OAuth server and starts an authorization, whose login URL the app
     * opens.
     */
    @Throws(OAuthException::class)
    override suspend fun `urlForOauth`(`oauthConfiguration`: OAuthConfiguration, `prompt`: OAuthPrompt?, `loginHint`: kotlin.String?, `deviceId`: kotlin.String?, `additionalScopes`: List<kotlin.String>?): uniffi.matrix_sdk.OAuthAuthorizationData {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_url_for_oauth(
                    it,
                    FfiConverterTypeOAuthConfiguration.lower(`oauthConfiguration`),
                    FfiConverterOptionalTypeOAuthPrompt.lower(`prompt`),
                    FfiConverterOptionalString.INSTANCE.lower(`loginHint`),
                    FfiConverterOptionalString.INSTANCE.lower(`deviceId`),
                    FfiConverterOptionalSequenceString.lower(`additionalScopes`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { uniffi.matrix_sdk.FfiConverterTypeOAuthAuthorizationData.lift(it) },
            // Error FFI converter
            OAuthException.ErrorHandler,
        )
    }

    /**
     * Abandons an OAuth authorization that was started but not finished.
     */
    override suspend fun `abortOauthAuth`(`authorizationData`: uniffi.matrix_sdk.OAuthAuthorizationData) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_abort_oauth_auth(
                    it,
                    uniffi.matrix_sdk.FfiConverterTypeOAuthAuthorizationData.lower(`authorizationData`),
                )
            },
            ClientAbortOauthAuthPoll,
            ClientAbortOauthAuthComplete,
            ClientAbortOauthAuthFree,
            // lift function
            ClientAbortOauthAuthResult,
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Finishes an OAuth login with the URL the browser returned to.
     */
    @Throws(OAuthException::class)
    override suspend fun `loginWithOauthCallback`(`callbackUrl`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_login_with_oauth_callback(
                    it,
                    FfiConverterString.lower(`callbackUrl`),
                )
            },
            ClientLoginWithOauthCallback3,
            ClientLoginWithOauthCallback4,
            ClientLoginWithOauthCallback5,
            // lift function
            ClientLoginWithOauthCallback6,
            // Error FFI converter
            OAuthException.ErrorHandler,
        )
    }

    /**
     * Starts an SSO login that returns to redirectUrl; the handler gives the page to open.
     */
    @Throws(ClientException::class)
    override suspend fun `startSsoLogin`(`redirectUrl`: kotlin.String, `idpId`: kotlin.String?): SsoHandler {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_start_sso_login(
                    it,
                    FfiConverterString.lower(`redirectUrl`),
                    FfiConverterOptionalString.INSTANCE.lower(`idpId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeSsoHandler.INSTANCE.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * A handler that logs this (new) client in from a QR code shown by a signed-in device.
     */
    override fun `newLoginWithQrCodeHandler`(`oauthConfiguration`: OAuthConfiguration): LoginWithQrCodeHandler {
        return FfiConverterTypeLoginWithQrCodeHandler.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_new_login_with_qr_code_handler(
                it,
                FfiConverterTypeOAuthConfiguration.lower(`oauthConfiguration`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * A handler with which this signed-in client lets a new device log in through a QR code.
     */
    override fun `newGrantLoginWithQrCodeHandler`(): GrantLoginWithQrCodeHandler {
        return FfiConverterTypeGrantLoginWithQrCodeHandler.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_new_grant_login_with_qr_code_handler(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Opens a saved session on this client, without signing in again.
     */
    @Throws(ClientException::class)
    override suspend fun `restoreSession`(`session`: Session) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_restore_session(
                    it,
                    FfiConverterTypeSession.lower(`session`),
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
     * Logs the session out on the server.
     */
    @Throws(ClientException::class)
    override suspend fun `logout`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_logout(
                    it,
                )
            },
            ClientLogout3,
            ClientLogout4,
            ClientLogout5,
            // lift function
            ClientLogout6,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Sets the delegate that hears of rejected tokens; the task handle, when given, removes it
     * again.
     */
    @Throws(ClientException::class)
    override fun `setDelegate`(`delegate`: ClientDelegate?): TaskHandle? {
        return FfiConverterOptionalTypeTaskHandle.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_set_delegate(
                it,
                FfiConverterOptionalTypeClientDelegate.INSTANCE.lower(`delegate`),
                status,
            )
            uniffiCheckCallStatus(ClientException.ErrorHandler, status)
            result
        })
    }

    /**
     * The encryption state and operations of this session.
     */
    override fun `encryption`(): Encryption {
        return Encryption(UniffiWithHandle, callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_encryption(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * The builder of the sync service that keeps this client's rooms in step with the server.
     */
    override fun `syncService`(): SyncServiceBuilder {
        return FfiConverterTypeSyncServiceBuilder.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_sync_service(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * A new search of a server's public room directory.
     */
    override fun `roomDirectorySearch`(): RoomDirectorySearch {
        return FfiConverterTypeRoomDirectorySearch.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_room_directory_search(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * The controller for verifying this session.
     */
    @Throws(ClientException::class)
    override suspend fun `getSessionVerificationController`(): SessionVerificationController {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_session_verification_controller(
                    it,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeSessionVerificationController.INSTANCE.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * A client that fetches the events behind push notifications.
     */
    @Throws(ClientException::class)
    override suspend fun `notificationClient`(`processSetup`: NotificationProcessSetup): NotificationClient {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_notification_client(
                    it,
                    FfiConverterTypeNotificationProcessSetup.INSTANCE.lower(`processSetup`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeNotificationClient.INSTANCE.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The user's notification settings (push rules).
     */
    override suspend fun `getNotificationSettings`(): NotificationSettings {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_notification_settings(
                    it,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { NotificationSettings(UniffiWithHandle, it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * The service that lists spaces and their rooms.
     */
    override suspend fun `spaceService`(): SpaceService {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_space_service(
                    it,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeSpaceService.INSTANCE.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Whether sending media reports upload progress in the local echo.
     */
    override fun `enableSendQueueUploadProgress`(`enable`: kotlin.Boolean) {
        callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_enable_send_queue_upload_progress(
                it,
                FfiConverterBoolean.lower(`enable`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    }

    /**
     * The room with this id, if the client knows it.
     */
    @Throws(ClientException::class)
    override fun `getRoom`(`roomId`: kotlin.String): Room? {
        return FfiConverterOptionalTypeRoom.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_room(
                it,
                FfiConverterString.lower(`roomId`),
                status,
            )
            uniffiCheckCallStatus(ClientException.ErrorHandler, status)
            result
        })
    }

    /**
     * Joins the room with this id.
     */
    @Throws(ClientException::class)
    override suspend fun `joinRoomById`(`roomId`: kotlin.String): Room {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_join_room_by_id(
                    it,
                    FfiConverterString.lower(`roomId`),
                )
            },
            ClientJoinRoomById3,
            ClientJoinRoomById4,
            ClientJoinRoomById5,
            // lift function
            ClientJoinRoomById6,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Makes a new room as the user, with the given parameters, and gives its id.
     */
    @Throws(ClientException::class)
    override suspend fun `createRoom`(`request`: CreateRoomParameters): kotlin.String {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_create_room(
                    it,
                    FfiConverterTypeCreateRoomParameters.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The preview of a room by its id, reached through the given servers: what the room shows to
     * the user, who need not be in it.
     */
    @Throws(ClientException::class)
    override suspend fun `getRoomPreviewFromRoomId`(`roomId`: kotlin.String, `viaServers`: List<kotlin.String>): RoomPreview {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_room_preview_from_room_id(
                    it,
                    FfiConverterString.lower(`roomId`),
                    FfiConverterSequenceString.lower(`viaServers`),
                )
            },
            RoomPreviewRoomPollFuture,
            RoomPreviewRoomCompleteFuture,
            RoomPreviewRoomFreeFuture,
            // lift function
            RoomPreviewRoomLiftResult,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The preview of a room by its alias, which the alias's server resolves.
     */
    @Throws(ClientException::class)
    override suspend fun `getRoomPreviewFromRoomAlias`(`roomAlias`: kotlin.String): RoomPreview {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_room_preview_from_room_alias(
                    it,
                    FfiConverterString.lower(`roomAlias`),
                )
            },
            RoomPreviewRoomPollFuture,
            RoomPreviewRoomCompleteFuture,
            RoomPreviewRoomFreeFuture,
            // lift function
            RoomPreviewRoomLiftResult,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Joins a room by id or alias, reaching it through the given servers.
     */
    @Throws(ClientException::class)
    override suspend fun `joinRoomByIdOrAlias`(`roomIdOrAlias`: kotlin.String, `serverNames`: List<kotlin.String>): Room {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_join_room_by_id_or_alias(
                    it,
                    FfiConverterString.lower(`roomIdOrAlias`),
                    FfiConverterSequenceString.lower(`serverNames`),
                )
            },
            ClientJoinRoomByIdOrAlias3,
            ClientJoinRoomByIdOrAlias4,
            ClientJoinRoomByIdOrAlias5,
            // lift function
            ClientJoinRoomByIdOrAlias6,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Asks to be let into a room by id or alias.
     */
    @Throws(ClientException::class)
    override suspend fun `knock`(`roomIdOrAlias`: kotlin.String, `reason`: kotlin.String?, `serverNames`: List<kotlin.String>): Room {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_knock(
                    it,
                    FfiConverterString.lower(`roomIdOrAlias`),
                    FfiConverterOptionalString.INSTANCE.lower(`reason`),
                    FfiConverterSequenceString.lower(`serverNames`),
                )
            },
            ClientKnock3,
            ClientKnock4,
            ClientKnock5,
            // lift function
            ClientKnock6,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Waits until the room with this id came back from the server through sync.
     */
    @Throws(ClientException::class)
    override suspend fun `awaitRoomRemoteEcho`(`roomId`: kotlin.String): Room {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_await_room_remote_echo(
                    it,
                    FfiConverterString.lower(`roomId`),
                )
            },
            ClientAwaitRoomRemoteEchoPoll,
            ClientAwaitRoomRemoteEchoComplete,
            ClientAwaitRoomRemoteEchoFree,
            // lift function
            ClientAwaitRoomRemoteEchoLift,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Marks every room as read.
     */
    @Throws(ClientException::class)
    override suspend fun `markAllRoomsAsRead`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_mark_all_rooms_as_read(
                    it,
                )
            },
            ClientMarkAllRoomsAsRead3,
            ClientMarkAllRoomsAsRead4,
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The user's display name.
     */
    @Throws(ClientException::class)
    override suspend fun `displayName`(): kotlin.String {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_display_name(
                    it,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Sets the user's display name.
     */
    @Throws(ClientException::class)
    override suspend fun `setDisplayName`(`name`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_set_display_name(
                    it,
                    FfiConverterString.lower(`name`),
                )
            },
            ClientSetDisplayNamePoll,
            ClientSetDisplayNameComplete,
            ClientSetDisplayNameFree,
            // lift function
            ClientSetDisplayNameUnit,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The user's avatar URL, if set.
     */
    @Throws(ClientException::class)
    override suspend fun `avatarUrl`(): kotlin.String? {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_avatar_url(
                    it,
                )
            },
            ClientAvatarUrlPoll,
            ClientAvatarUrlComplete,
            ClientAvatarUrlFree,
            // lift function
            ClientAvatarUrlLift,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The user's avatar URL as last fetched, without asking the server.
     */
    @Throws(ClientException::class)
    override suspend fun `cachedAvatarUrl`(): kotlin.String? {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_cached_avatar_url(
                    it,
                )
            },
            ClientCachedAvatarUrlPoll,
            ClientCachedAvatarUrlComplete,
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalString.INSTANCE.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Sets the user's avatar to an uploaded image.
     */
    @Throws(ClientException::class)
    override suspend fun `setAvatarUrl`(`url`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_set_avatar_url(
                    it,
                    FfiConverterString.lower(`url`),
                )
            },
            ClientSetAvatarUrlPoll,
            ClientSetAvatarUrlComplete,
            ClientSetAvatarUrlFree,
            // lift function
            ClientSetAvatarUrlUnit,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Reports the user's own profile whenever it changes, until the task is cancelled.
     */
    override fun `subscribeToOwnProfile`(`listener`: ProfileListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_subscribe_to_own_profile(
                it,
                FfiConverterTypeProfileListener.lower(`listener`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * The profile of any user.
     */
    @Throws(ClientException::class)
    override suspend fun `getProfile`(`userId`: kotlin.String): UserProfile {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_profile(
                    it,
                    FfiConverterString.lower(`userId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeUserProfile.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Searches the user directory.
     */
    @Throws(ClientException::class)
    override suspend fun `searchUsers`(`searchTerm`: kotlin.String, `limit`: kotlin.ULong): SearchUsersResults {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_search_users(
                    it,
                    FfiConverterString.lower(`searchTerm`),
                    FfiConverterULong.lower(`limit`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeSearchUsersResults.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Whether the homeserver supports user statuses.
     */
    @Throws(ClientException::class)
    override suspend fun `isUserStatusSupported`(): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_is_user_status_supported(
                    it,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            ClientIsUserStatusSupported5,
            // lift function
            ClientIsUserStatusSupported6,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Ignores a user.
     */
    @Throws(ClientException::class)
    override suspend fun `ignoreUser`(`userId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_ignore_user(
                    it,
                    FfiConverterString.lower(`userId`),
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
     * Stops ignoring a user.
     */
    @Throws(ClientException::class)
    override suspend fun `unignoreUser`(`userId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_unignore_user(
                    it,
                    FfiConverterString.lower(`userId`),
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
     * The account data event of this type, as JSON, if set.
     */
    @Throws(ClientException::class)
    override suspend fun `accountData`(`eventType`: kotlin.String): kotlin.String? {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_account_data(
                    it,
                    FfiConverterString.lower(`eventType`),
                )
            },
            ClientAccountDataPoll,
            ClientAccountDataComplete,
            ClientAccountDataFree,
            // lift function
            ClientAccountDataLift,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Sets the account data event of this type to the JSON content.
     */
    @Throws(ClientException::class)
    override suspend fun `setAccountData`(`eventType`: kotlin.String, `content`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_set_account_data(
                    it,
                    FfiConverterString.lower(`eventType`),
                    FfiConverterString.lower(`content`),
                )
            },
            ClientSetAccountDataPoll,
            ClientSetAccountDataComplete,
            ClientSetAccountDataFree,
            // lift function
            ClientSetAccountDataUnit,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Records an emoji the user just used.
     */
    @Throws(ClientException::class)
    override suspend fun `addRecentEmoji`(`emoji`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_add_recent_emoji(
                    it,
                    FfiConverterString.lower(`emoji`),
                )
            },
            ClientAddRecentEmojiPoll,
            ClientAddRecentEmojiComplete,
            ClientAddRecentEmojiFree,
            // lift function
            ClientAddRecentEmojiResult,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The emojis the user used recently, most recent first.
     */
    @Throws(ClientException::class)
    override suspend fun `getRecentEmojis`(): List<RecentEmoji> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_recent_emojis(
                    it,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeRecentEmoji.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The page of the OAuth server's account management for the action, if the server has one.
     */
    @Throws(ClientException::class)
    override suspend fun `accountUrl`(`action`: AccountManagementAction?): kotlin.String? {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_account_url(
                    it,
                    FfiConverterOptionalTypeAccountManagementAction.INSTANCE.lower(`action`),
                )
            },
            ClientAccountUrlPoll,
            ClientAccountUrlComplete,
            ClientAccountUrlFree,
            // lift function
            ClientAccountUrlLift,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Whether to show avatars on invites.
     */
    @Throws(ClientException::class)
    override suspend fun `setInviteAvatarsDisplayPolicy`(`policy`: InviteAvatars) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_set_invite_avatars_display_policy(
                    it,
                    FfiConverterTypeInviteAvatars.lower(`policy`),
                )
            },
            ClientSetInviteAvatarsDisplayPolicyPoll,
            ClientSetInviteAvatarsDisplayPolicyComplete,
            ClientSetInviteAvatarsDisplayPolicyFree,
            // lift function
            ClientSetInviteAvatarsDisplayPolicyUnit,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Where to show media previews.
     */
    @Throws(ClientException::class)
    override suspend fun `setMediaPreviewDisplayPolicy`(`policy`: MediaPreviews) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_set_media_preview_display_policy(
                    it,
                    FfiConverterTypeMediaPreviews.lower(`policy`),
                )
            },
            ClientSetMediaPreviewDisplayPolicyPoll,
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Has media checked by a content scanner before it is shown, or not when null.
     */
    @Throws(ClientException::class)
    override suspend fun `setContentScanner`(`scanner`: ContentScanner?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_set_content_scanner(
                    it,
                    FfiConverterOptionalTypeContentScanner.INSTANCE.lower(`scanner`),
                )
            },
            ClientSetContentScannerPoll,
            ClientSetContentScannerComplete,
            ClientSetContentScannerFree,
            // lift function
            ClientSetContentScannerUnit,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Uploads data to the media repository and returns its mxc URI.
     */
    @Throws(ClientException::class)
    override suspend fun `uploadMedia`(`mimeType`: kotlin.String, `data`: kotlin.ByteArray, `progressWatcher`: ProgressWatcher?): kotlin.String {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_upload_media(
                    it,
                    FfiConverterString.lower(`mimeType`),
                    FfiConverterByteArray.lower(`data`),
                    FfiConverterOptionalTypeProgressWatcher.lower(`progressWatcher`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The content of a media file.
     */
    @Throws(ClientException::class)
    override suspend fun `getMediaContent`(`mediaSource`: MediaSource): kotlin.ByteArray {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_media_content(
                    it,
                    FfiConverterTypeMediaSource.lower(`mediaSource`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterByteArray.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * A thumbnail of a media file, about width by height.
     */
    @Throws(ClientException::class)
    override suspend fun `getMediaThumbnail`(`mediaSource`: MediaSource, `width`: kotlin.ULong, `height`: kotlin.ULong): kotlin.ByteArray {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_media_thumbnail(
                    it,
                    FfiConverterTypeMediaSource.lower(`mediaSource`),
                    FfiConverterULong.lower(`width`),
                    FfiConverterULong.lower(`height`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterByteArray.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Downloads a media file into a temporary file, which the handle can persist.
     */
    @Throws(ClientException::class)
    override suspend fun `getMediaFile`(`mediaSource`: MediaSource, `filename`: kotlin.String?, `mimeType`: kotlin.String, `useCache`: kotlin.Boolean, `tempDir`: kotlin.String?): MediaFileHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_media_file(
                    it,
                    FfiConverterTypeMediaSource.lower(`mediaSource`),
                    FfiConverterOptionalString.INSTANCE.lower(`filename`),
                    FfiConverterString.lower(`mimeType`),
                    FfiConverterBoolean.lower(`useCache`),
                    FfiConverterOptionalString.INSTANCE.lower(`tempDir`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeMediaFileHandle.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The largest upload the homeserver accepts, in bytes.
     */
    @Throws(ClientException::class)
    override suspend fun `getMaxMediaUploadSize`(): kotlin.ULong {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_max_media_upload_size(
                    it,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterULong.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The homeserver's preview of a URL (its OpenGraph data as JSON), as of ts when given.
     */
    @Throws(ClientException::class)
    override suspend fun `getUrlPreview`(`url`: kotlin.String, `ts`: kotlin.ULong?): kotlin.String? {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_url_preview(
                    it,
                    FfiConverterString.lower(`url`),
                    FfiConverterOptionalULong.lower(`ts`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalString.INSTANCE.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Registers a pusher; append false replaces pushers of other users with the same push key.
     */
    @Throws(ClientException::class)
    override suspend fun `setPusher`(`identifiers`: PusherIdentifiers, `kind`: PusherKind, `appDisplayName`: kotlin.String, `deviceDisplayName`: kotlin.String, `profileTag`: kotlin.String?, `lang`: kotlin.String, `append`: kotlin.Boolean) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_set_pusher(
                    it,
                    FfiConverterTypePusherIdentifiers.lower(`identifiers`),
                    FfiConverterTypePusherKind.lower(`kind`),
                    FfiConverterString.lower(`appDisplayName`),
                    FfiConverterString.lower(`deviceDisplayName`),
                    FfiConverterOptionalString.INSTANCE.lower(`profileTag`),
                    FfiConverterString.lower(`lang`),
                    FfiConverterBoolean.lower(`append`),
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
     * Removes a pusher.
     */
    @Throws(ClientException::class)
    override suspend fun `deletePusher`(`identifiers`: PusherIdentifiers) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_delete_pusher(
                    it,
                    FfiConverterTypePusherIdentifiers.lower(`identifiers`),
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
     * Encrypts a to-device event for the recipients (user id to device ids) and sends it.
     */
    @Throws(ClientException::class)
    override suspend fun `sendEncryptedToDeviceMessage`(`eventType`: kotlin.String, `recipients`: Map<kotlin.String, List<kotlin.String>>, `content`: kotlin.String): SendToDeviceOutcome {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_send_encrypted_to_device_message(
                    it,
                    FfiConverterString.lower(`eventType`),
                    FfiConverterMapStringSequenceString.lower(`recipients`),
                    FfiConverterString.lower(`content`),
                )
            },
            ClientSendEncryptedToDeviceMessagePoll,
            ClientSendEncryptedToDeviceMessageComplete,
            ClientSendEncryptedToDeviceMessageFree,
            // lift function
            ClientSendEncryptedToDeviceMessageLift,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * getUrlPreview in the form a compiled state machine calls it: the continuation is passed in,
     * and the result is either the preview or COROUTINE_SUSPENDED, after which the continuation
     * receives the preview.
     */
    fun getUrlPreview_trFcsSw(`url`: kotlin.String, `ts`: kotlin.ULong?, continuation: Continuation<kotlin.String?>): Any? {
        return suspend { getUrlPreview(`url`, `ts`) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object
}
