/*
 * Why an event carries a red or grey shield: the reason the client shows next to it.
 */
package uniffi.matrix_sdk_ui

enum class TimelineEventShieldStateCode {
    AUTHENTICITY_NOT_GUARANTEED,
    UNKNOWN_DEVICE,
    UNSIGNED_DEVICE,
    UNVERIFIED_IDENTITY,
    SENT_IN_CLEAR,
    VERIFICATION_VIOLATION,
    MISMATCHED_SENDER;

    companion object
}
