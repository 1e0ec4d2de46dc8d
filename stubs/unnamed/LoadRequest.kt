/*
 * Stand-in for Coil's ImageRequest (Coil's JVM artifact on Maven Central can't be joined to the
 * shrunk names the app's loader code gives its parts): what to load (data), for which context,
 * where it shows (state, the target), at what size (loader, a SizeSource), scale and precision, on
 * which dispatcher, with which placeholder and extras. defined holds what the request's maker set
 * itself, so that the loader fills in the rest from its defaults through newBuilder.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

class LoadRequest(
    val context: Context,
    val data: Any,
    val state: QueryState?,
    val loader: SizeSource,
    val scale: SizeMode,
    val precision: SizeAccuracy,
    val dispatcher: CoroutineContext,
    val placeholderFactory: (LoadRequest) -> Any?,
    val extras: Map<ExtraKey<*>, Any?>,
    val defined: DefinedOptions,
) {
    /** The extra set under key, else the key's default. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getExtra(key: ExtraKey<T>): T? = (if (extras.containsKey(key)) extras[key] else key.default) as T?

    fun newBuilder(): LoadRequestBuilder = LoadRequestBuilder(this)

    /** The memory cache policy: the app's requests set none, so Coil's default, read and write. */
    val cachePolicy: CacheEntry
        get() = CacheEntry(true, true)
}
