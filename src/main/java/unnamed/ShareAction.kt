/*
 * The room details' share button (kind 19): in first, the screen's scope, it runs
 * RoomInfoUpdateTask kind 10, which asks the room (second, the RoomController) for its matrix.to
 * link and offers it to other apps (third, the Context); a room with no link shares nothing.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.launch

class ShareAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var first: CoroutineScope3? = null

    @JvmField
    var second: RoomController? = null

    @JvmField
    var third: Context? = null

    override fun invoke(): Any {
        val task = RoomInfoUpdateTask(second!!, third!!, 10)
        first!!.launch { task.invoke(this) }
        return UnitValue.INSTANCE
    }
}
