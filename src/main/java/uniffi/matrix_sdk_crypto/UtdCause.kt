/*
 * Why an event could not be decrypted, as far as the crypto crate can tell, so that the timeline
 * can say something more useful than that the message is missing its key.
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
