/*
 * Opens a message's media (ChatSuspendLambda kind 3): download fetches it into the media cache
 * (MediaFileDownloader; url is the media's source) for a caller that hands over its own
 * continuation, and open shows the file in an app for its type (MediaFileUtils.openFile).
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object MediaDownloads {
    fun download(context: Context, session: MatrixSyncManager, url: String, fileName: String, mimeType: String, continuation: Continuation<Any?>): Any? =
        suspend { MediaFileDownloader(context, fileName, url, mimeType, session, null).download() }.startCoroutineUninterceptedOrReturn(continuation)

    fun open(context: Context, file: File?, mimeType: String) {
        MediaFileUtils.openFile(context, file, mimeType)
    }
}
