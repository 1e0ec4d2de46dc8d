/*
 * The media viewer's share button (ComposeLambda2 kind 6, kind 8 here): the media is fetched into
 * the media cache on the screen's scope and handed to the system's share sheet under its type. A
 * media that can't be fetched is not shared.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.launch

class MediaAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var scope: CoroutineScope2? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var syncManager: MatrixSyncManager? = null

    @JvmField
    var mediaRequest: MediaRequest? = null

    override fun invoke(): Any {
        val context = context!!
        val syncManager = syncManager!!
        val media = mediaRequest!!
        scope!!.launch {
            runCatching {
                val file = MediaFileDownloader(context, media.filename, media.sourceJson, media.mime, syncManager, null).download()
                MediaFileUtils.shareFile(context, file, media.mime)
            }
        }
        return UnitValue.INSTANCE
    }
}
