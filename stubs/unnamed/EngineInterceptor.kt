/*
 * Stand-in for Coil's EngineInterceptor as the engine's own steps in VoicePlaybackCoroutine (an
 * R8-merged class: decodeSource and executeAndCache) call it: execute fetches and decodes a
 * request's data, decode decodes what a fetcher gave with the loader's components; its memory
 * pressure callbacks (SystemCallbacks, registered once with the loader's context) and the memory
 * cache service whose loader holds the memory cache (MemoryCacheService). The app's loader runs
 * its engine as ImagePipeline's proceed, so nothing is one of these yet.
 */
package unnamed

import android.content.ComponentCallbacks
import android.content.Context
import java.lang.ref.WeakReference

interface EngineInterceptor {
    val systemCallbacks: SystemCallbacks

    val memoryCacheHelper: MemoryCacheService

    suspend fun execute(request: LoadRequest, mappedData: Any, options: LoadOptions, eventListener: ExceptionHandler): ExecuteResult

    suspend fun decode(fetchResult: FetchKey, components: ChatListState, request: LoadRequest, mappedData: Any, options: LoadOptions,
        eventListener: ExceptionHandler): Any?

    /** Coil's ExecuteResult: the image decoded, whether it was sampled down and where its bytes came from. */
    interface ExecuteResult {
        val image: LoadedImage
        val isSampled: Boolean
        val dataSource: DataSourceType
    }

    /** Coil's SystemCallbacks: the loader they serve, held weakly, and the context they were registered with. */
    interface SystemCallbacks : ComponentCallbacks {
        val loaderRef: WeakReference<RequestExecutor>
        var context: Context?

        fun shutdown()
    }

    /** Coil's MemoryCacheService: the loader whose memory cache it writes. */
    interface MemoryCacheService {
        val imageLoader: Any
    }
}
