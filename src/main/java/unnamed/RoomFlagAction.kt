/*
 * The room details' favourite row (kind 0) and low-priority row (kind 1): a click on the row flips
 * the room's tag, as its switch does, through RoomFlagToggler on the room's own scope (first, the
 * RoomController; second, the RoomInfo the row shows).
 */
package unnamed

class RoomFlagAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var first: RoomController? = null

    @JvmField
    var second: RoomInfo? = null

    override fun invoke(): Any {
        val room = first!!
        val info = second!!
        val on = if (kind.toInt() == 0) !info.favourite else !info.lowPriority
        room.collectRoom { RoomFlagToggler(room, on, kind).invoke() }
        return UnitValue.INSTANCE
    }
}
