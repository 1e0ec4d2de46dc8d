/*
 * Sends each URI as an attachment in order, continuing past failures and collecting one message
 * per failed item. Only the first item gets the MIME type and caption. After the loop, a single
 * summary is written to the presenter's error state, and only if that state is still null.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.raldevex.chatctrl.R
import org.matrix.rustcomponents.sdk.Timeline
import java.util.concurrent.CancellationException

class SendFilesAction(
    val uris: List<Uri>,
    val presenter: TimelinePresenter,
    val appContext: Context,
    val mimeType: String?,
    val caption: String?
) {
    suspend fun send(timeline: Timeline) {
        val errors = mutableListOf<String>()
        for ((index, uri) in uris.withIndex()) {
            try {
                // A MIME type that is blank after trimming becomes null. For example, "  " trims
                // to empty and is dropped.
                val mime = if (index == 0) mimeType?.let { StringUtils.trim(it).toString() }?.takeIf { it.isNotEmpty() } else null
                val text = if (index == 0) caption else null
                presenter.sendAttachment(timeline, appContext, uri, mime, text)
            } catch (e: Throwable) {
                // Cancellation is rethrown so that stopping the coroutine is not recorded as a
                // failed file.
                if (e is CancellationException) throw e
                // The display name falls back to the URI's last path segment and then to "?". This
                // happens when the query throws, finds no row, or returns a blank name.
                val name = runCatching {
                    appContext.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                        ?.use { if (it.moveToFirst()) it.getString(0) else null }
                }.getOrNull()?.takeUnless { StringUtils.isBlank(it) }
                    ?: uri.lastPathSegment
                    ?: "?"
                val reason = ErrorMessages.toErrorMessage(e)
                errors += AppContext.context.getString(R.string.send_files_failed_item, name, reason)
            }
        }

        if (errors.isNotEmpty()) {
            // compareAndSet from null keeps any error that is already set. For example, if 2 of 5
            // files fail, the message is the plural summary line followed by two item lines.
            presenter.errorState.compareAndSet(
                null,
                StringBuilder(AppContext.context.resources.getQuantityString(R.plurals.send_files_some_failed, errors.size, errors.size, uris.size)).append("\n").append(CollectionUtils.joinToString(errors, "\n", null, null, null, null, 62)).toString()
            )
        }
    }
}
