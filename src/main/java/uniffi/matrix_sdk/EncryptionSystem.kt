/*
 * How a call is encrypted: not at all, with keys per participant (the default), or with a secret
 * shared by everyone who has the link.
 */
package uniffi.matrix_sdk

sealed class EncryptionSystem {
    object Unencrypted : EncryptionSystem()

    object PerParticipantKeys : EncryptionSystem()

    data class SharedSecret(
        val `secret`: kotlin.String,
    ) : EncryptionSystem() {
        companion object
    }

    companion object
}
