/*
 * Whether a room's timeline is paginating backwards right now, or idle, and then whether the
 * start of the timeline has been reached.
 */
package uniffi.matrix_sdk

sealed class RoomPaginationStatus {
    data class Idle(
        val `hitTimelineStart`: Boolean,
    ) : RoomPaginationStatus() {
        companion object
    }

    object Paginating : RoomPaginationStatus()

    companion object
}
