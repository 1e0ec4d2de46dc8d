/*
 * Fetches a media item's bytes through the SDK client and wraps them as a network-sourced image
 * source. The media source is built from stored JSON when there is any, otherwise from the URL.
 */
package unnamed

import coil3.decode.DataSource
import coil3.decode.ImageSource
import unnamed.SourceFetchResult
import com.raldevex.chatctrl.R
import okio.Buffer
import org.matrix.rustcomponents.sdk.MediaSource

class MediaContentLoader(
    private val fetcher: MediaFetcher,
) {
    suspend fun load(): SourceFetchResult {
        val ptr = fetcher.media
        val source = ptr.json?.let {
            MediaSource.fromJson(it)
        } ?: MediaSource.fromUrl(
            ptr.url ?: throw IllegalStateException(
                Strings.format(arrayOf<Any?>(), 0, AppContextHolder.context, R.string.no_media_source)
            )
        )

        val bytes = source.use {
            val clients = fetcher.clients
            val isFile = ptr.json?.let { it.contains("\"file\"") } == true
            val size = ptr.size
            // A JSON source containing a "file" key, or a size of zero or less, always downloads
            // the full content; otherwise a square thumbnail, size by size, is requested.
            if (size <= 0 || isFile) {
                clients.client.getMediaContent(source)
            } else {
                // Falls back to the full content when the thumbnail can't be fetched.
                runCatching {
                    clients.client.getMediaThumbnail(
                        source,
                        size.toULong(),
                        size.toULong()
                    )
                }.getOrElse {
                    clients.client.getMediaContent(source)
                }
            }
        }

        val content = ImageSource(Buffer().apply { write(bytes) }, fetcher.options.fileSystem, null)

        return SourceFetchResult(content, null, DataSource.NETWORK)
    }
}
