/*
 * Upload size checks: whether a size is over the server's limit, and a limit in words for the
 * message that says so. An unknown size or an unknown limit is never over.
 */
package unnamed

import android.text.format.Formatter

object FileSizeUtils {
    @JvmStatic
    fun exceedsLimit(size: Long?, limit: Long?): Boolean = size != null && limit != null && size > limit

    @JvmStatic
    fun formatSize(bytes: Long): String = Formatter.formatShortFileSize(AppContext.context, bytes)
}
