/*
 * The link previews fetched in this process, by URL, so a URL shown again is not fetched again. An
 * empty preview is kept too, so a URL that had nothing to show is not asked for again either. The
 * cache holds the 200 URLs used last.
 */
package unnamed

import android.util.LruCache

object LinkPreviewCache {
    @JvmField
    val entries = LruCache<String, LinkPreview>(200)
}
