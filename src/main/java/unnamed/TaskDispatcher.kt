/*
 * The room quick actions sheet's leave item (ComposeLambda2 kind 5, kind 7 here): leaving asks
 * first, so the item closes the sheet (second, the room the sheet is open for, goes back to null)
 * and hands the room to the leave confirmation (first, the room whose leaving is to be confirmed).
 */
package unnamed

class TaskDispatcher(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var captured: RoomSummary? = null

    @JvmField
    var first: SnapshotState? = null

    @JvmField
    var second: SnapshotState? = null

    override fun invoke(): Any {
        second!!.value = null
        first!!.value = captured
        return UnitValue.INSTANCE
    }
}
