/*
 * Stand-in for Coil's SuccessResult (see LoadResult): the decoded image of a request, where its
 * bytes came from, the keys it was cached under (none here) and whether it was sampled down.
 */
package unnamed

class LoadSuccess(
    val image: LoadedImage,
    val request: LoadRequest,
    val dataSource: DataSourceType,
    val memoryCacheKey: Any?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : LoadResult
