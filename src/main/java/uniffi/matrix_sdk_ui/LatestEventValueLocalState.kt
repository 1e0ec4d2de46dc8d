/*
 * The sending state of a room's latest event while it is still a local one: being sent, sent,
 * or failed so that it cannot be sent without the user's help.
 */
package uniffi.matrix_sdk_ui

enum class LatestEventValueLocalState {
    IS_SENDING,
    HAS_BEEN_SENT,
    CANNOT_BE_SENT;

    companion object
}
