/*
 * Loads each listed URI in turn on the IO dispatcher and stores the result in the shared cache;
 * URIs already present as keys, even with a null value, are skipped.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers

class UriPrefetcher(
    private val uris: List<Uri>,
    private val cache: MutableMap<Uri, Any?>,
    private val appContext: Context,
) {
    suspend fun initialize() {
        for (uri in uris) {
            if (!cache.containsKey(uri)) {
                cache[uri] = CoroutineLauncher.withContext(Dispatchers.IO, ThumbnailLoader(appContext, uri, null, 0))
            }
        }
    }
}
