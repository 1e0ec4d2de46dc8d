/*
 * The start-time housekeeping ChatCtrlApp launches on the IO dispatcher, one kind per job:
 * 0 trims the media cache of entries that aged out, 1 carries the push registration of an older
 * install over and re-registers push when it is on, 2 hands pushes that were queued before the
 * process ended to the fetch worker, and 3 removes the folders of sign-ins that were abandoned
 * half way (staged folders that no saved session names).
 */
package unnamed

import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.notify.FetchPushWorker
import com.raldevex.chatctrl.notify.Push
import com.raldevex.chatctrl.notify.PushQueue
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LaunchBlock(
    private val app: ChatCtrlApp,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> app.getGraph().cache.trim()
            1 -> Push.refresh(app)
            2 -> if (PushQueue.pending(app).isNotEmpty()) FetchPushWorker.enqueue(app)
            else -> listOf(File(app.filesDir, "sessions"), File(app.cacheDir, "sessions")).forEach { parent ->
                parent.listFiles()?.filter { it.name.startsWith("staging-") }?.forEach { it.deleteRecursively() }
            }
        }
    }
}
