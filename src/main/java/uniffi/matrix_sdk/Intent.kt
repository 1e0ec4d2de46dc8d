/*
 * Why the call widget is opened: to start a call or join one, in a group room or a direct room,
 * and in a direct room with voice only; Element Call picks its lobby and defaults from it.
 */
package uniffi.matrix_sdk

enum class Intent {
    START_CALL,
    JOIN_EXISTING,
    JOIN_EXISTING_DM,
    START_CALL_DM,
    START_CALL_DM_VOICE,
    JOIN_EXISTING_DM_VOICE;
    companion object
}
