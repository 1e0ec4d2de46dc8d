/*
 * What is known about why an event could not be decrypted (unable to decrypt, UTD): sent before
 * we joined, withheld by its sender, from a device or identity we do not trust, or an old message
 * whose key is out of reach without backup or verification.
 */
package uniffi.matrix_sdk_crypto

enum class UtdCause {
    UNKNOWN,
    SENT_BEFORE_WE_JOINED,
    VERIFICATION_VIOLATION,
    UNSIGNED_DEVICE,
    UNKNOWN_DEVICE,
    HISTORICAL_MESSAGE_AND_BACKUP_IS_DISABLED,
    WITHHELD_FOR_UNVERIFIED_OR_INSECURE_DEVICE,
    WITHHELD_BY_SENDER,
    HISTORICAL_MESSAGE_AND_DEVICE_IS_UNVERIFIED;

    companion object
}
