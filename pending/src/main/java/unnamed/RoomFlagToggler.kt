/*
 * Sets a room's favourite tag (mode 0) or its low-priority tag (any other mode) to the given
 * value, then asks the owner to reload the entry.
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
        request.owner.reload(request.entry)
    }
}
