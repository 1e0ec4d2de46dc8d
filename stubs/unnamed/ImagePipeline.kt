/*
 * Stand-in for Coil's interceptor chain and its engine, which the shrunk loader calls as proceed:
 * the first fetcher factory of the loader's components that takes the request's data (by its
 * type) fetches it, and the first decoder factory that takes the fetched source decodes it at the
 * size asked. createPainter draws an image into a bitmap for a target's slot; createErrorResult
 * makes the failed result of a request.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun proceed(
    request: LoadRequest,
    executor: RequestExecutor,
    size: ImageSize,
    listener: ExceptionHandler,
    placeholder: LoadedImage?,
): LoadResult {
    val loaderOptions = executor.options
    val options = LoadOptions(size, request.scale, loaderOptions.fileSystem)
    val data = request.data
    val host = LoaderHost(executor)
    var fetched: FetchKey? = null
    for (entry in loaderOptions.components.visibleItems.value as List<Pair<LoaderFactory, KClass<*>>>) {
        if (!entry.second.isInstance(data)) {
            continue
        }
        fetched = entry.first.create(data, options, host)?.fetch()
        if (fetched != null) {
            break
        }
    }
    val source = fetched as? SourceFetchResult
        ?: throw IllegalStateException("Unable to fetch data: $data")
    for (factory in loaderOptions.components.selectedItems.value as List<ImageDecoderFactory>) {
        val decoded = factory.decode(source, options) ?: continue
        return LoadSuccess(decoded.image, request, source.dataSource, null, null, decoded.isSampled, false)
    }
    throw IllegalStateException("Unable to decode data: $data")
}

@Suppress("UNUSED_PARAMETER")
fun createPainter(image: LoadedImage, context: Context, filtered: Boolean): ImagePainter {
    val bitmap = Bitmap.createBitmap(maxOf(image.width, 1), maxOf(image.height, 1), Bitmap.Config.ARGB_8888)
    image.draw(Canvas(bitmap))
    return ImagePainter(bitmap, filtered)
}

fun createErrorResult(request: LoadRequest, throwable: Throwable): ErrorMessage {
    val error = ErrorMessage()
    error.request = request
    error.throwable = throwable
    return error
}
