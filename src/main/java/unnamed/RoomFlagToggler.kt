/*
 * Sets a room's favourite tag (mode 0) or its low-priority tag (any other mode) to the given
 * value, then asks the sync manager to reload the room's row in the room list.
 */
package unnamed

class RoomFlagToggler(
    private val request: RoomController,
    private val favourite: Boolean,
    private val mode: Byte
) {
    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> {
                request.room.setIsFavourite(favourite, null)
            }
            else -> {
                request.room.setIsLowPriority(favourite, null)
            }
        }
        request.syncService.reload(request.room.id())
    }
}
