/*
 * Stand-in for Coil's interceptor chain (Coil's JVM artifact on Maven Central can't be joined to
 * the shrunk names the app's loader code gives its parts; see ImagePipeline): proceed runs the
 * interceptor at index with the chain that goes on from the next one, so each interceptor may
 * answer itself or pass the request on; the last one, the loader's engine, always answers.
 * placeholderCached says whether the request's placeholder came from the memory cache, which the
 * result reports. The app registers no interceptors of its own and its loader (RequestExecutor)
 * runs the engine itself through ImagePipeline's proceed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class InterceptorChain(
    @JvmField val initialRequest: LoadRequest,
    @JvmField val interceptors: List<*>,
    @JvmField val index: Int,
    @JvmField val request: LoadRequest,
    @JvmField val size: ImageSize,
    @JvmField val listener: ExceptionHandler,
    @JvmField val placeholderCached: Boolean,
) {
    @Suppress("UNCHECKED_CAST")
    fun proceed(continuation: Continuation<*>): Any? {
        val interceptor = interceptors[index] as suspend (InterceptorChain) -> LoadResult
        val next = InterceptorChain(initialRequest, interceptors, index + 1, request, size, listener, placeholderCached)
        return interceptor.startCoroutineUninterceptedOrReturn(next, continuation as Continuation<LoadResult>)
    }
}
