/*
 * The entry tap of a room's media and files page (ChatDetailsComposable, kind 4 here), shared by
 * the media grid and the file list: the tapped message's image, video, audio or file is fetched
 * into the media cache (first, the Context; second, the MatrixSyncManager whose session reads it)
 * on the page's scope (fourth) and handed to the apps that open its type through the system's
 * chooser; what failed is shown in the page's snackbar (fifth). third is the page's open-room
 * action, which the caller hands along and the tap does not need. The lists take it as a
 * UnaryFunction (MediaGallery).
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatActionContinuation(@JvmField val kind: Byte) : UnaryFunction {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null

    override fun invoke(item: Any?): Any? {
        val context = first as Context
        val syncManager = second as MatrixSyncManager
        val snackbar = fifth as Callback
        // The name the file is kept under, its source and its type.
        val media = when (val content = (item as Message).content) {
            is ImageContent -> Triple(content.body, content.sourceJson, content.mimeType)
            is VideoContent -> Triple(content.body, content.sourceJson, content.mimeType)
            is AudioContent -> Triple(content.body, content.sourceJson, content.mimeType)
            is FileContent -> Triple(content.body, content.sourceJson, content.mimeType)
            else -> return Unit
        }
        (fourth as CoroutineScope).launch {
            val failure = runCatching {
                val file = withContext(Dispatchers.IO) {
                    MediaFileDownloader(context, media.first, media.second, media.third, syncManager, null).download()
                }
                MediaFileUtils.openFile(context, file, media.third)
            }.exceptionOrNull()
            if (failure != null) {
                snackbar.showMessage(ErrorMessages.toErrorMessage(failure))
            }
        }
        return Unit
    }
}
