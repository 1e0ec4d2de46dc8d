/*
 * The push explainer's "background check only" row (kind 11): on the scope the explainer is given,
 * RoomInfoUpdateTask kind 4 turns push off (the distributor's registration, the pusher and the
 * queue go) and sets the background check's schedule again, for it to find new messages; onDone
 * then closes the explainer.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.launch

class BackgroundCheckAction(@JvmField val kind: Byte) : ComposeAction<Any?> {
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var onDone: ComposeAction<*>? = null
    @JvmField var context: Context? = null
    @JvmField var syncManager: MatrixSyncManager? = null

    override fun invoke(): Any? {
        val task = RoomInfoUpdateTask(context!!, syncManager, 4)
        scope!!.launch { task.invoke(this) }
        return onDone!!.invoke()
    }
}
