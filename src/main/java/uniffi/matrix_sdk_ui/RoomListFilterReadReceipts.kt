/*
 * The read receipt state a room list filter expects of a room: read up to its latest event, or
 * not.
 */
package uniffi.matrix_sdk_ui

enum class RoomListFilterReadReceipts {
    READ,
    UNREAD;
    companion object
}
