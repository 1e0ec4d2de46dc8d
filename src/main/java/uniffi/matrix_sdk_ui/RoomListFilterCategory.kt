/*
 * The category a room list filter expects: group rooms, or rooms with people one talks to
 * directly.
 */
package uniffi.matrix_sdk_ui

enum class RoomListFilterCategory {
    GROUP,
    PEOPLE;
    companion object
}
