/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the Encryption object's
 * methods and the two objects it hands out, UserIdentity and IdentityResetHandle. Each works on
 * the homeserver's crypto state for the client's session: the states and their listeners (which
 * follow the client's sync loop), recovery (enabling it reports its steps to the progress listener
 * and returns the new recovery key; recovering with the key or passphrase opens the account's
 * secrets on this device), key backup, the device's keys, dehydrated devices, imported secrets,
 * other users' identities, and the reset of the identity, authorised by the password (interactive
 * auth) or on the account page (OAuth).
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer
import kotlinx.coroutines.flow.first
import org.matrix.rustcomponents.sdk.CryptoCalls.async
import org.matrix.rustcomponents.sdk.CryptoCalls.declared
import org.matrix.rustcomponents.sdk.server.DeviceCryptoState
import org.matrix.rustcomponents.sdk.server.IdentityReset
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.json.JSONException
import org.json.JSONObject

/** A user's identity as the client sees it; whether it is verified is asked each time. */
internal class NativeUserIdentity(val client: NativeClient, val userId: String)

/** An identity reset under way, and how the homeserver wants it authorised. */
internal class NativeIdentityResetHandle(val client: NativeClient, val reset: IdentityReset)

internal object EncryptionFfi {
    private const val ENCRYPTION = "uniffi_matrix_sdk_ffi_fn_method_encryption_"

    fun define() {
        state("verification_state", NativeEncryption::verificationOf, FfiConverterTypeVerificationState::lower) { listener ->
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceVerificationStateListener>("verificationstatelistener")
            Listener({ value, out, status -> vtable.onUpdate!!.callback(listener, value, out, status) }, { vtable.uniffiFree!!.callback(listener) })
        }
        state("recovery_state", NativeEncryption::recoveryOf, FfiConverterTypeRecoveryState::lower) { listener ->
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceRecoveryStateListener>("recoverystatelistener")
            Listener({ value, out, status -> vtable.onUpdate!!.callback(listener, value, out, status) }, { vtable.uniffiFree!!.callback(listener) })
        }
        state("backup_state", NativeEncryption::backupOf, FfiConverterTypeBackupState::lower) { listener ->
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceBackupStateListener>("backupstatelistener")
            Listener({ value, out, status -> vtable.onUpdate!!.callback(listener, value, out, status) }, { vtable.uniffiFree!!.callback(listener) })
        }

        // The first response of the sync loop ends the set-up that follows sign-in: the device's
        // keys are on the server and its own and its rooms' device lists are known.
        method("wait_for_e2ee_initialization_tasks") { e, _ ->
            async(e.client) {
                e.client.updates().first()
                Unit
            }
        }
        method("has_devices_to_verify_against") { e, _ ->
            async(e.client) { FfiConverterBoolean.lower(declared { e.crypto.hasDevicesToVerifyAgainst(e.client.accessToken) }) }
        }
        method("ed25519_key") { e, _ ->
            async(e.client) { FfiConverterOptionalString.INSTANCE.lower(e.crypto.ed25519Key(e.client.accessToken)) }
        }
        method("curve25519_key") { e, _ ->
            async(e.client) { FfiConverterOptionalString.INSTANCE.lower(e.crypto.curve25519Key(e.client.accessToken)) }
        }
        method("user_identity") { e, args ->
            val userId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val fallbackToServer = FfiConverterBoolean.lift(args[2] as Byte)
            async(e.client) {
                // Without the fallback, only identities the client tracks are there to be found.
                val identity = declared { e.crypto.userIdentity(e.client.accessToken, userId, knownOnly = !fallbackToServer) }
                val wrapper = identity?.let { UserIdentity(UniffiWithHandle, ObjectHandles.insert(NativeUserIdentity(e.client, it.userId))) }
                try {
                    FfiConverterOptionalTypeUserIdentity.INSTANCE.lower(wrapper)
                } finally {
                    wrapper?.destroy()
                }
            }
        }

        method("enable_recovery") { e, args ->
            val waitForBackupsToUpload = FfiConverterBoolean.lift(args[1] as Byte)
            val passphrase = FfiConverterOptionalString.INSTANCE.lift(args[2] as RustBuffer.ByValue)
            val listener = args[3] as Long
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceEnableRecoveryProgressListener>("enablerecoveryprogresslistener")
            fun progress(step: EnableRecoveryProgress) = CryptoCalls.callBack { out, status ->
                vtable.onUpdate!!.callback(listener, FfiConverterTypeEnableRecoveryProgress.lower(step), out, status)
            }
            async(e.client) {
                try {
                    progress(EnableRecoveryProgress.Starting)
                    progress(EnableRecoveryProgress.CreatingBackup)
                    progress(EnableRecoveryProgress.CreatingRecoveryKey)
                    val key = declared { e.crypto.enableRecovery(e.client.accessToken, passphrase) }
                    // The room keys go into the new backup with it; the caller may wait for that.
                    if (waitForBackupsToUpload) {
                        progress(EnableRecoveryProgress.BackingUp(key.roomKeys.toUInt(), key.roomKeys.toUInt()))
                    }
                    progress(EnableRecoveryProgress.Done(key.key))
                    FfiConverterString.lower(key.key)
                } finally {
                    vtable.uniffiFree!!.callback(listener)
                }
            }
        }
        method("disable_recovery") { e, _ -> async(e.client) { declared { e.crypto.disableRecovery(e.client.accessToken) } } }
        method("recover") { e, args ->
            val key = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            async(e.client) { declared { e.crypto.recover(e.client.accessToken, key) } }
        }
        // The backup comes with recovery, so opening the secrets also puts this session back on it.
        method("recover_and_fix_backup") { e, args ->
            val key = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            async(e.client) { declared { e.crypto.recover(e.client.accessToken, key) } }
        }
        method("recover_and_reset") { e, args ->
            val oldKey = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            async(e.client) {
                declared {
                    e.crypto.recover(e.client.accessToken, oldKey)
                    FfiConverterString.lower(e.crypto.enableRecovery(e.client.accessToken, null).key)
                }
            }
        }
        method("backup_exists_on_server") { e, _ ->
            async(e.client) { FfiConverterBoolean.lower(declared { e.crypto.backupExists(e.client.accessToken) }) }
        }
        method("enable_backups") { e, _ -> async(e.client) { declared { e.crypto.enableBackup(e.client.accessToken) } } }
        method("is_last_device") { e, _ ->
            async(e.client) {
                FfiConverterBoolean.lower(declared { e.client.homeserver.accounts.devices(e.client.accessToken).size == 1 })
            }
        }
        method("create_dehydrated_device") { e, _ ->
            async(e.client) { FfiConverterString.lower(declared { e.crypto.createDehydratedDevice(e.client.accessToken) }) }
        }
        method("delete_dehydrated_device") { e, _ -> async(e.client) { declared { e.crypto.deleteDehydratedDevice(e.client.accessToken) } } }
        method("is_dehydrated") { e, _ ->
            async(e.client) { FfiConverterBoolean.lower(declared { e.crypto.isDehydrated(e.client.accessToken) }) }
        }
        method("import_secrets_bundle") { e, args ->
            val text = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            async(e.client) {
                val bundle = try {
                    JSONObject(text)
                } catch (x: JSONException) {
                    throw RustCallError(FfiConverterTypeClientError.lower(ClientException.Generic("The secrets bundle is not JSON: ${x.message}")))
                }
                declared { e.crypto.importSecrets(e.client.accessToken, bundle) }
            }
        }

        method("reset_identity") { e, _ ->
            async(e.client) {
                val reset = declared { e.crypto.startIdentityReset(e.client.accessToken) }
                val wrapper = IdentityResetHandle(UniffiWithHandle, ObjectHandles.insert(NativeIdentityResetHandle(e.client, reset)))
                CryptoCalls.lowerHolding(wrapper) { FfiConverterOptionalTypeIdentityResetHandle.lower(it) }
            }
        }

        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_method_useridentity_is_verified") { args ->
            val identity = ObjectHandles.take<NativeUserIdentity>(args[0] as Long)
            val found = identity.client.homeserver.crypto.userIdentity(identity.client.accessToken, identity.userId)
            FfiConverterBoolean.lower(found?.verified == true)
        }

        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_method_identityresethandle_auth_type") { args ->
            val handle = ObjectHandles.take<NativeIdentityResetHandle>(args[0] as Long)
            val oauthUrl = handle.reset.approvalUrl
            // An OAuth session approves the reset on its account page, whose URL the info carries.
            val type = if (oauthUrl != null) {
                CrossSigningResetAuthType.OAuth(OAuthCrossSigningResetInfo(oauthUrl))
            } else {
                CrossSigningResetAuthType.Uiaa(UiaaInfo(handle.reset.uiaSession!!))
            }
            FfiConverterTypeCrossSigningResetAuthType.lower(type)
        }
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_method_identityresethandle_reset") { args ->
            val handle = ObjectHandles.take<NativeIdentityResetHandle>(args[0] as Long)
            val auth = FfiConverterOptionalTypeAuthData.lift(args[1] as RustBuffer.ByValue)
            val client = handle.client
            async(client) {
                declared {
                    when (auth) {
                        is AuthData.Password -> {
                            val details = auth.passwordDetails
                            client.homeserver.crypto.finishIdentityReset(client.accessToken, details.session, details.password, details.identifier)
                        }
                        is AuthData.OAuth -> {
                            if (auth.session != handle.reset.approvalUrl) throw MatrixException.forbidden("This is not the session of this reset")
                            client.homeserver.crypto.finishIdentityReset(client.accessToken, null, null)
                        }
                        // No authentication: the homeserver answers with its challenge.
                        null -> client.homeserver.crypto.finishIdentityReset(client.accessToken, handle.reset.uiaSession, null)
                    }
                }
            }
        }
    }

    /** A method of Encryption: [answer] gets the native object and the call's arguments. */
    private fun method(name: String, answer: (NativeEncryption, Array<Any?>) -> Any) {
        MatrixSdkFfi.define(ENCRYPTION + name) { args -> answer(ObjectHandles.take(args[0] as Long), args) }
    }

    /** A state listener as Rust holds it: its onUpdate slot, and how to free it. */
    private class Listener(
        val onUpdate: (value: RustBuffer.ByValue, out: Pointer, status: UniffiRustCallStatus) -> Unit,
        val free: () -> Unit,
    )

    /**
     * A state read at once (name), and its listener (name_listener), which hears each change
     * that the client's sync loop brings until its task handle is cancelled.
     */
    private fun <S> state(
        name: String,
        read: (DeviceCryptoState) -> S,
        lower: (S) -> RustBuffer.ByValue,
        listenerOf: (Long) -> Listener,
    ) {
        MatrixSdkFfi.define(ENCRYPTION + name) { args ->
            val e = ObjectHandles.take<NativeEncryption>(args[0] as Long)
            lower(read(e.crypto.deviceState(e.client.accessToken)))
        }
        MatrixSdkFfi.define(ENCRYPTION + name + "_listener") { args ->
            val e = ObjectHandles.take<NativeEncryption>(args[0] as Long)
            val listener = listenerOf(args[1] as Long)
            val follow = e.follow(read) { value -> CryptoCalls.callBack { out, status -> listener.onUpdate(lower(value), out, status) } }
            CryptoCalls.subscription(e.client, listener.free, follow)
        }
    }
}
