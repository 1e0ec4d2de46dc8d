/*
 * Returns a cached media file, downloading it first if needed. The file name joins a key from the
 * source JSON with a sanitized display name and must resolve inside the media directory. The cache
 * is pruned at most hourly before any fetch.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import com.raldevex.chatctrl.R
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.matrix.rustcomponents.sdk.MediaSource

class MediaFileDownloader(
    val context: Context,
    val fileName: String,
    val sourceJson: String,
    val mimeTypeFallback: String, 
    val syncManager: MatrixSyncManager,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File = download()

    suspend fun download(): File {
        val mediaDir = File(context.cacheDir, "media").also { dir -> dir.mkdirs() }

        // Path separators, wildcards, quotes and control characters become underscores, and the
        // result is capped at 100 characters, so "a/b:c.txt" becomes "a_b_c.txt".
        val re = fileName
            .replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_")
            .trim()
            .take(100)
            .takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "file" // prevent an empty, "." or ".." file name
        
        val file = File(mediaDir,
            "${ cacheKey(sourceJson).take(32) }_$re")
        
        // It's SO EASY to fuck up paths. Check it just in case
        val fPath = file.canonicalPath
        val mediaPath = mediaDir.canonicalPath
        // The trailing separator in the prefix also rejects a sibling such as "media2", whose path
        // merely starts with the media path.
        check(fPath.startsWith("$mediaPath${File.separator}")) {
            AppContext.context.getString(R.string.bad_file_name)
        }
        
        // clean the cache at most once an hour
        val curTime = SystemClock.elapsedRealtime()
        // Zero means no cleanup has run yet. elapsedRealtime never goes backwards, so changes to
        // the wall clock cannot shorten or stretch the hour.
        if (MediaFileUtils.lastCleanupTime == 0L ||
            curTime - MediaFileUtils.lastCleanupTime >= 3600000L) {
            // The time is stored before cleaning and errors are swallowed, so a failed cleanup
            // waits a full hour before it is tried again.
            MediaFileUtils.lastCleanupTime = curTime
            runCatching {
                MediaFileUtils.cleanOldCache(context)
            }
        }
        
        // A zero-length file counts as missing and is fetched again.
        if (file.exists() && file.length() > 0) {
            file.setLastModified(System.currentTimeMillis()) 
            return file
        }
        
        MediaSource.fromJson(sourceJson).use { mediaSource ->
            val mimeType = mimeTypeFallback.takeIf { MediaFileUtils.mimeTypePattern.matches(it) }
                ?: "application/octet-stream"

            syncManager.client.getMediaFile(
                mediaSource,
                null,
                mimeType,
                false,
                mediaDir.absolutePath
            ).use { mediaFileHandle ->
                val success = runCatching {
                    mediaFileHandle.persist(file.absolutePath)
                }.getOrDefault(false)

                // A thrown persist counts as failure, and any partial file is deleted so that a
                // later call cannot return it as a cached copy.
                if (!success || !file.exists()) {
                    file.delete()
                    throw IllegalStateException(AppContext.context.getString(R.string.couldn_t_store_the_file))
                }
            }
        }
        
        return file
    }
}
