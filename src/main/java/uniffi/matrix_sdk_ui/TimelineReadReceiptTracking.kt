/*
 * Which events a timeline tracks read receipts on: all of them, message-like events only, or
 * none.
 */
package uniffi.matrix_sdk_ui

enum class TimelineReadReceiptTracking {
    ALL_EVENTS,
    MESSAGE_LIKE_EVENTS,
    DISABLED;

    companion object
}
