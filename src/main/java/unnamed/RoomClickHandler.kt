/*
 * The room details' favourite switch (kind 3) and low-priority switch (kind 4): the switch's new
 * value sets the room's tag through RoomFlagToggler on the room's own scope (y, the
 * RoomController). ComposableToggleAction builds it and keeps it in the switch's slot.
 */
package unnamed

class RoomClickHandler(@JvmField val kind: Byte) : (Any?) -> Unit {
    @JvmField
    var y: RoomController? = null

    override fun invoke(checked: Any?) {
        val room = y!!
        val on = checked as Boolean
        when (kind.toInt()) {
            3 -> room.collectRoom { RoomFlagToggler(room, on, 0).invoke() }
            else -> room.collectRoom { RoomFlagToggler(room, on, 1).invoke() }
        }
    }
}
