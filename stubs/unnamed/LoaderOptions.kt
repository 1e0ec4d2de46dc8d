/*
 * Stand-in for Coil's RealImageLoader.Options: what a loader was built with, the application
 * context, the request defaults, the memory cache (made when first asked for), the components
 * (fetcher and decoder factories) and the file system that fetched sources are read through.
 */
package unnamed

import android.content.Context
import okio.FileSystem

class LoaderOptions(
    val context: Context,
    val defaults: RequestDefaults,
    val memoryStore: Lazy<MemoryStore>,
    val components: ChatListState,
    val fileSystem: FileSystem,
)
