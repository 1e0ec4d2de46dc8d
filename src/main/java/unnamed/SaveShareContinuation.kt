/*
 * The click handler of the save_to_downloads (kind 0) and share (kind 1) items of a message's
 * action sheet: the sheet closes, and on the screen's scope the message's media is fetched into
 * the media cache, then either saved to Downloads/ChatCtrl under its name and type
 * (ChatComponentsKt.saveMediaToDownloads), or handed to the system's share sheet. A failure is
 * shown through callback.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.launch

class SaveShareContinuation(@JvmField val kind: Byte) : wx0 {
    @JvmField var scope: va0? = null
    @JvmField var sheetState: gy1<*>? = null
    @JvmField var context: Context? = null
    @JvmField var syncManager: MatrixSyncManager? = null
    @JvmField var message: Message? = null
    @JvmField var callback: Callback? = null

    override fun invoke(): Any {
        val context = context!!
        val syncManager = syncManager!!
        val callback = callback!!
        // The media's source, its name and its type.
        val media = when (val content = message!!.content) {
            is ImageContent -> Triple(content.sourceJson, content.body, content.mimeType)
            is VideoContent -> Triple(content.sourceJson, content.body, content.mimeType)
            is AudioContent -> Triple(content.sourceJson, content.body, content.mimeType)
            is FileContent -> Triple(content.sourceJson, content.body, content.mimeType)
            else -> null
        }
        sheetState!!.setValue(null)
        if (media == null) return Unit
        val (source, name, mimeType) = media
        if (kind.toInt() == 0) {
            val request = MediaRequest()
            request.sourceJson = source
            request.filename = name
            request.mime = mimeType
            scope!!.launch { saveMediaToDownloads(context, syncManager, request, callback) }
            return Unit
        }
        scope!!.launch {
            val failure = runCatching {
                val file = MediaFileDownloader(context, name, source, mimeType, syncManager, null).download()
                MediaFileUtils.shareFile(context, file, mimeType)
            }.exceptionOrNull()
            if (failure != null) {
                callback.showMessage(ErrorMessages.toErrorMessage(failure))
            }
        }
        return Unit
    }
}
