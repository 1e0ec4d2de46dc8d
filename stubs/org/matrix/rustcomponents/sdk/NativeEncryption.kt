/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * client's Encryption. Its states (this session's verification, recovery, key backup) are read
 * from the homeserver's crypto state for the client's session, and a listener follows them
 * through the client's sync loop: each sync response can carry a change (the account's secret
 * storage and backup in account data, the user's devices and identity in the changed device
 * lists), and the listener hears each new value once.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.CoroutineScope
import org.matrix.rustcomponents.sdk.server.Crypto
import org.matrix.rustcomponents.sdk.server.DeviceCryptoState
import org.matrix.rustcomponents.sdk.server.RecoveryStatus

internal class NativeEncryption(val client: NativeClient) {
    val crypto: Crypto get() = client.homeserver.crypto

    private fun state(): DeviceCryptoState = crypto.deviceState(client.accessToken)

    /**
     * Follows one of the states from its value now: [onChange] gets every later value that
     * differs from the one before, as sync responses bring the changes.
     */
    fun <S> follow(read: (DeviceCryptoState) -> S, onChange: (S) -> Unit): suspend CoroutineScope.() -> Unit {
        val first = read(state())
        return {
            var last = first
            client.updates().collect {
                val now = read(state())
                if (now != last) {
                    last = now
                    onChange(now)
                }
            }
        }
    }

    companion object {
        fun verificationOf(s: DeviceCryptoState) = if (s.verified) VerificationState.VERIFIED else VerificationState.UNVERIFIED

        fun recoveryOf(s: DeviceCryptoState) = when (s.recovery) {
            RecoveryStatus.ENABLED -> RecoveryState.ENABLED
            RecoveryStatus.DISABLED -> RecoveryState.DISABLED
            RecoveryStatus.INCOMPLETE -> RecoveryState.INCOMPLETE
        }

        // A session with no backup in use is in the SDK's starting state, UNKNOWN.
        fun backupOf(s: DeviceCryptoState) = if (s.backupEnabled) BackupState.ENABLED else BackupState.UNKNOWN
    }
}
