/*
 * Decides whether a file the user picked may be sent. The app's own files are never sent: a
 * content URI served by the app's own file provider, or a file URI inside the app's data folder,
 * is refused, so a crafted share cannot make the app upload its store or its keys. Any other
 * content or file URI may be sent; other schemes can't be read as files and are refused.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object ExportRequestHelpers {
    @JvmStatic
    fun canSend(context: Context, uri: Uri): Boolean = when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> uri.authority != context.packageName + ".files"
        ContentResolver.SCHEME_FILE -> {
            val path = uri.path
            if (path == null) {
                false
            } else {
                val file = File(path).canonicalPath
                val dataDir = File(context.applicationInfo.dataDir).canonicalPath
                file != dataDir && !file.startsWith(dataDir + File.separator)
            }
        }
        else -> false
    }
}
