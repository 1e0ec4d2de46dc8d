/*
 * Runs a load request through a lifecycle-aware or plain delegate wrapped around the current job.
 * Unset size, scale and precision are filled in, a placeholder is shown on the target slot, and
 * proceed runs on the request's dispatcher. Error results and non-cancellation throwables go
 * through dispatchResult before being returned. stateHolder must be initialized, and its owner
 * must be a RequestExecutor whose options are set.
 */
package unnamed

import android.content.ContextWrapper
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class RequestExecutor {

    lateinit var options: LoaderOptions
    lateinit var stateHolder: ScopeHolder
    lateinit var service: ScratchState

    // The loader's components (the same as its options'), as the memory cache's keying reads them.
    lateinit var components: ChatListState

    // Looked up by name by the field updater created in the companion
    @Volatile
    @JvmField
    var d: Int = 0

    /**
     * Both branches call executeRequest with flags 1, which is not INIT, so the context lifecycle
     * lookup and awaitStarted are skipped. The branches differ only in whether a child
     * coroutineScope wraps the call.
     */
    suspend fun fetch(
        pagingSource: LoadRequest
    ): LoadResult {
        val state = pagingSource.state
        val lifecycle: RequestLifecycle? = pagingSource.getExtra(RequestExtras.lifecycleKey)
        return if (pagingSource.loader is ChatListState || lifecycle != null) {
            coroutineScope {
                executeRequest(pagingSource, 1)
            }
        } else {
            executeRequest(pagingSource, flags = 1)
        }
    }

    suspend fun executeRequest(
        request: LoadRequest,
        flags: Int
    ): LoadResult {
        val pendingRequest = coroutineContext.job
        // Only flags equal to INIT (0) enable the context walk below. For example, flags 1 gives
        // forceRestart 0.
        val forceRestart = if (flags == INIT) 1 else 0

        var lifecycle: RequestLifecycle? = request.getExtra(RequestExtras.lifecycleKey)
        if (lifecycle == null && forceRestart != 0) {
            var ctx = request.context
            // Unwraps ContextWrapper layers until one implements LifecycleProvider or a context
            // that is not a wrapper is reached.
            while (true) {
                if (ctx is LifecycleProvider) {
                    lifecycle = ctx.lifecycle
                    break
                }
                if (ctx is ContextWrapper) {
                    ctx = ctx.baseContext
                } else {
                    break
                }
            }
        }
        val callbackJob: LoadDelegate =
            if (lifecycle != null) LifecycleLoadDelegate(lifecycle, pendingRequest)
            else BasicLoadDelegate(pendingRequest)

        val builder = request.newBuilder()
        builder.defaults = (stateHolder.owner as RequestExecutor).options.defaults
        val defined = request.defined
        val sizeSource = defined.sizeSource
        val effectiveSource: SizeSource
        // With no defined size source, ORIGINAL is written to the builder, and the precision rule
        // below depends on this case.
        if (sizeSource == null) {
            effectiveSource = SizeSource.ORIGINAL
            builder.sizeSource = effectiveSource
        } else {
            effectiveSource = sizeSource
        }
        if (defined.scale == null) {
            builder.scale = request.scale
        }
        if (defined.precision == null) {
            // For example, no defined size source gives ORIGINAL and therefore INEXACT, while any
            // defined size source, even ORIGINAL, gives EXACT.
            builder.precision =
                if (sizeSource == null && effectiveSource == SizeSource.ORIGINAL) SizeAccuracy.INEXACT
                else SizeAccuracy.EXACT
        }
        val prepared = builder.build()
        val listener = ExceptionHandler.NONE

        try {
            if (prepared.data == NullData) {
                throw NullDataException("The request's data is null.")
            }

            callbackJob.start()
            // Only INIT waits for the delegate to report that it has started before loading.
            if (flags == INIT) {
                callbackJob.awaitStarted()
            }

            val target = prepared.state
            if (target != null) {
                // When the factory returns null, the slot is updated with a null painter.
                val placeholder = prepared.placeholderFactory(prepared) as LoadedImage?
                val slot = target.slot as ImageSlot
                val painter = if (placeholder != null) {
                    createPainter(placeholder, (target.request as LoadRequest).context, slot.filtered)
                } else {
                    null
                }
                slot.update(SlotState(painter))
            }

            val size = prepared.loader.size()
            val result = withContext(prepared.dispatcher) {
                proceed(prepared, this@RequestExecutor, size, listener, null)
            }

            when (result) {
                is LoadSuccess -> Unit
                is ErrorMessage -> dispatchResult(result, prepared.state, listener)
            }
            return result
        } catch (e: Throwable) {
            // Cancellation is rethrown so that it propagates, and the finally block still
            // completes the delegate.
            if (e is CancellationException) {
                throw e
            }
            val error = createErrorResult(prepared, e)
            dispatchResult(error, prepared.state, listener)
            return error
        } finally {
            callbackJob.complete()
        }
    }

    fun memoryStore(): MemoryStore = options.memoryStore.value

    // The memory cache under the name the memory cache's reads use: the app's (a CacheResult).
    fun getMemoryCache(): CacheResult? = options.memoryStore.value as? CacheResult

    // The same under the name the engine's cache write uses (VoicePlaybackCoroutine.executeAndCache),
    // which reaches the application context through config, the options.
    fun memoryCache(): CacheResult? = getMemoryCache()

    val config: LoaderOptions
        get() = options

    fun dispatchResult(
        result: ErrorMessage,
        target: QueryState?,
        listener: ExceptionHandler
    ) {
        val request = result.request
    }

    companion object {
        /**
         * INIT is the flags value that enables the lifecycle lookup and awaitStarted.
         */
        const val INIT = 0

        init {
            AtomicIntegerFieldUpdater.newUpdater(RequestExecutor::class.java, "d")
        }
    }
}
