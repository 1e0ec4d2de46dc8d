/*
 * The end-to-end encryption of a logged-in client: the state of this session's verification, of
 * recovery and of the room key backup (each readable at once or followed through a listener),
 * enabling, using and resetting recovery, the device keys, dehydrated devices, and the identities
 * of other users. Each method calls the native object behind the handle; the async ones drive a
 * Rust future to its end.
 */
package org.matrix.rustcomponents.sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

interface EncryptionInterface {
    fun `backupState`(): BackupState

    fun `backupStateListener`(`listener`: BackupStateListener): TaskHandle

    suspend fun `backupExistsOnServer`(): kotlin.Boolean

    suspend fun `createDehydratedDevice`(): kotlin.String

    suspend fun `curve25519Key`(): kotlin.String?

    suspend fun `deleteDehydratedDevice`()

    suspend fun `disableRecovery`()

    suspend fun `ed25519Key`(): kotlin.String?

    suspend fun `enableBackups`()

    suspend fun `enableRecovery`(`waitForBackupsToUpload`: kotlin.Boolean, `passphrase`: kotlin.String?, `progressListener`: EnableRecoveryProgressListener): kotlin.String

    suspend fun `hasDevicesToVerifyAgainst`(): kotlin.Boolean

    suspend fun `importSecretsBundle`(`secretsBundle`: kotlin.String)

    suspend fun `isDehydrated`(): kotlin.Boolean

    suspend fun `isLastDevice`(): kotlin.Boolean

    suspend fun `recover`(`recoveryKey`: kotlin.String)

    suspend fun `recoverAndFixBackup`(`recoveryKey`: kotlin.String)

    suspend fun `recoverAndReset`(`oldRecoveryKey`: kotlin.String): kotlin.String

    fun `recoveryState`(): RecoveryState

    fun `recoveryStateListener`(`listener`: RecoveryStateListener): TaskHandle

    suspend fun `resetIdentity`(): IdentityResetHandle?

    suspend fun `userIdentity`(`userId`: kotlin.String, `fallbackToServer`: kotlin.Boolean): UserIdentity?

    fun `verificationState`(): VerificationState

    fun `verificationStateListener`(`listener`: VerificationStateListener): TaskHandle

    suspend fun `waitForE2eeInitializationTasks`()

    companion object
}

open class Encryption : Disposable, AutoCloseable, EncryptionInterface {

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
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Wraps a handle that a Rust call returned. The cleaner frees it if this object becomes
     * unreachable before destroy; the action holds only the handle, not this object.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    private class UniffiCleanAction(val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, there's nothing to free.
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_encryption(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Each call passes Rust a clone of the handle, which Rust consumes; the original stays with
     * this object until it is freed.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val cloned = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_encryption(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return cloned
    }

    private val wasDestroyed = AtomicBoolean(false)

    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun destroy() {
        // Only the first call counts; it gives up the reference the object was created with, and
        // the handle is freed once no call is using it any more.
        if (this.wasDestroyed.compareAndSet(false, true)) {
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

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    override fun `backupState`(): BackupState = FfiConverterTypeBackupState.lift(
        callWithHandle {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state(
                it,
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }
    )

    /**
     * The listener hears every later change; cancelling the returned handle stops it.
     */
    override fun `backupStateListener`(`listener`: BackupStateListener): TaskHandle = FfiConverterTypeTaskHandle.lift(
        callWithHandle {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state_listener(
                it,
                FfiConverterTypeBackupStateListener.lower(`listener`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }
    )

    /**
     * Asks the homeserver, as the backup state alone cannot tell a missing backup from one this
     * session has no access to.
     */
    @Throws(ClientException::class)
    override suspend fun `backupExistsOnServer`(): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_backup_exists_on_server(
                    handle,
                )
            },
            EncryptionBackupExistsOnServer3Impl,
            EncryptionBackupExistsOnServer4Impl,
            EncryptionBackupExistsOnServer5Impl,
            // lift function
            EncryptionBackupExistsOnServer6Impl,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Uploads a dehydrated device, which receives room keys while no session of the user is
     * online, and returns its device id.
     */
    @Throws(ClientException::class)
    override suspend fun `createDehydratedDevice`(): kotlin.String {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_create_dehydrated_device(
                    handle,
                )
            },
            EncryptionCreateDehydratedDevice3Impl,
            EncryptionCreateDehydratedDevice4Impl,
            EncryptionCreateDehydratedDevice5Impl,
            // lift function
            EncryptionCreateDehydratedDevice6Impl,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    override suspend fun `curve25519Key`(): kotlin.String? {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_curve25519_key(
                    handle,
                )
            },
            EncryptionCurve25519Key3Impl,
            EncryptionCurve25519Key4Impl,
            EncryptionCurve25519Key5Impl,
            // lift function
            EncryptionCurve25519Key6Impl,
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    @Throws(ClientException::class)
    override suspend fun `deleteDehydratedDevice`() {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_delete_dehydrated_device(
                    handle,
                )
            },
            EncryptionDeleteDehydratedDevice3Impl,
            EncryptionDeleteDehydratedDevice4Impl,
            EncryptionDeleteDehydratedDevice5Impl,
            // lift function
            EncryptionDeleteDehydratedDevice6Impl,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    @Throws(ClientException::class)
    override suspend fun `disableRecovery`() {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_disable_recovery(
                    handle,
                )
            },
            EncryptionDisableRecovery3Impl,
            EncryptionDisableRecovery4Impl,
            EncryptionDisableRecovery5Impl,
            // lift function
            EncryptionDisableRecovery6Impl,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The public ed25519 key of this device, its fingerprint; null before the crypto store is
     * open.
     */
    override suspend fun `ed25519Key`(): kotlin.String? {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_ed25519_key(
                    handle,
                )
            },
            EncryptionEd25519Key3Impl,
            EncryptionEd25519Key4Impl,
            EncryptionEd25519Key5Impl,
            // lift function
            EncryptionEd25519Key6Impl,
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    @Throws(ClientException::class)
    override suspend fun `enableBackups`() {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_enable_backups(
                    handle,
                )
            },
            EncryptionEnableBackups3Impl,
            EncryptionEnableBackups4Impl,
            EncryptionEnableBackups5Impl,
            // lift function
            EncryptionEnableBackups6Impl,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Sets up a key backup and secret storage, reporting each step to the listener, and returns
     * the new recovery key.
     */
    @Throws(ClientException::class)
    override suspend fun `enableRecovery`(`waitForBackupsToUpload`: kotlin.Boolean, `passphrase`: kotlin.String?, `progressListener`: EnableRecoveryProgressListener): kotlin.String {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_enable_recovery(
                    handle,
                    FfiConverterBoolean.lower(`waitForBackupsToUpload`),
                    FfiConverterOptionalString.INSTANCE.lower(`passphrase`),
                    FfiConverterTypeEnableRecoveryProgressListener.lower(`progressListener`),
                )
            },
            EncryptionEnableRecovery3Impl,
            EncryptionEnableRecovery4Impl,
            EnableRecoveryFreeRustBuffer,
            // lift function
            EnableRecoveryLiftString,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Whether the user has another device, signed by their cross-signing key, that this session
     * could verify against.
     */
    @Throws(ClientException::class)
    override suspend fun `hasDevicesToVerifyAgainst`(): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_has_devices_to_verify_against(
                    handle,
                )
            },
            HasDevicesPollI8,
            HasDevicesCompleteI8,
            HasDevicesFreeI8,
            // lift function
            HasDevicesLiftBoolean,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Imports the secrets (cross-signing keys, backup key) that another device of the user
     * exported, given as the bundle's JSON.
     */
    @Throws(ClientException::class)
    override suspend fun `importSecretsBundle`(`secretsBundle`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_import_secrets_bundle(
                    handle,
                    FfiConverterString.lower(`secretsBundle`),
                )
            },
            ImportSecretsBundlePollVoid,
            ImportSecretsBundleCompleteVoid,
            ImportSecretsBundleFreeVoid,
            // lift function
            ImportSecretsBundleAcceptUnit,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    @Throws(ClientException::class)
    override suspend fun `isDehydrated`(): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_is_dehydrated(
                    handle,
                )
            },
            IsDehydratedPollI8,
            IsDehydratedCompleteI8,
            IsDehydratedFreeI8,
            // lift function
            IsDehydratedLiftBoolean,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Whether this is the user's last device, so that logging out would lose the keys unless
     * recovery is set up.
     */
    @Throws(ClientException::class)
    override suspend fun `isLastDevice`(): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_is_last_device(
                    handle,
                )
            },
            IsLastDevicePollI8,
            IsLastDeviceCompleteI8,
            IsLastDeviceFreeI8,
            // lift function
            IsLastDeviceLiftBoolean,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Unlocks secret storage with the recovery key (or passphrase) and imports the secrets in it.
     */
    @Throws(ClientException::class)
    override suspend fun `recover`(`recoveryKey`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recover(
                    handle,
                    FfiConverterString.lower(`recoveryKey`),
                )
            },
            RecoverPollVoid,
            RecoverCompleteVoid,
            RecoverFreeVoid,
            // lift function
            RecoverAcceptUnit,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    @Throws(ClientException::class)
    override suspend fun `recoverAndFixBackup`(`recoveryKey`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_fix_backup(
                    handle,
                    FfiConverterString.lower(`recoveryKey`),
                )
            },
            RecoverAndFixBackupPollVoid,
            RecoverAndFixBackupCompleteVoid,
            RecoverAndFixBackupFreeVoid,
            // lift function
            RecoverAndFixBackupAcceptUnit,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Recovers with the old key, then replaces it; returns the new recovery key.
     */
    @Throws(ClientException::class)
    override suspend fun `recoverAndReset`(`oldRecoveryKey`: kotlin.String): kotlin.String {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_reset(
                    handle,
                    FfiConverterString.lower(`oldRecoveryKey`),
                )
            },
            RecoverAndResetPollRustBuffer,
            RecoverAndResetCompleteRustBuffer,
            RecoverAndResetFreeRustBuffer,
            // lift function
            RecoverAndResetLiftString,
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    override fun `recoveryState`(): RecoveryState = FfiConverterTypeRecoveryState.lift(
        callWithHandle {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state(
                it,
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }
    )

    override fun `recoveryStateListener`(`listener`: RecoveryStateListener): TaskHandle = FfiConverterTypeTaskHandle.lift(
        callWithHandle {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state_listener(
                it,
                FfiConverterTypeRecoveryStateListener.lower(`listener`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }
    )

    /**
     * Starts resetting the user's cryptographic identity (cross-signing keys, backup and
     * recovery); the handle says how the reset must be authorised. Null when there is nothing to
     * reset.
     */
    @Throws(ClientException::class)
    override suspend fun `resetIdentity`(): IdentityResetHandle? {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_reset_identity(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeIdentityResetHandle.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The identity of a user from the crypto store, or from the homeserver when the store has none
     * and fallbackToServer is set; null when neither has one.
     */
    @Throws(ClientException::class)
    override suspend fun `userIdentity`(`userId`: kotlin.String, `fallbackToServer`: kotlin.Boolean): UserIdentity? {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_user_identity(
                    handle,
                    FfiConverterString.lower(`userId`),
                    FfiConverterBoolean.lower(`fallbackToServer`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeUserIdentity.INSTANCE.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    override fun `verificationState`(): VerificationState = FfiConverterTypeVerificationState.lift(
        callWithHandle {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state(
                it,
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }
    )

    override fun `verificationStateListener`(`listener`: VerificationStateListener): TaskHandle = FfiConverterTypeTaskHandle.lift(
        callWithHandle {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state_listener(
                it,
                FfiConverterTypeVerificationStateListener.lower(`listener`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }
    )

    /**
     * Returns once the encryption set-up that runs in the background after login has finished.
     */
    override suspend fun `waitForE2eeInitializationTasks`() {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_e2ee_initialization_tasks(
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

    /**
     * ed25519Key for a caller that drives its own state machine and passes its continuation: the
     * key when it is at hand at once, else COROUTINE_SUSPENDED and the key through the
     * continuation later.
     */
    @JvmName("ed25519KeyWithContinuation")
    fun ed25519Key(continuation: Continuation<String?>): Any? =
        suspend { ed25519Key() }.startCoroutineUninterceptedOrReturn(continuation)

    companion object
}
