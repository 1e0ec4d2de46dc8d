/*
 * What is known of an event that could not be decrypted, by encryption scheme: for Megolm, why
 * it could not be decrypted.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.UtdCause

sealed class EncryptedMessage {
    object OlmV1Curve25519AesSha2 : EncryptedMessage()

    data class MegolmV1AesSha2(
        val `cause`: UtdCause,
    ) : EncryptedMessage() {
        companion object
    }

    object Unknown : EncryptedMessage()

    companion object
}
