/*
 * Holds three suspending helpers: one downloads a voice clip and plays it through the shared
 * PlaybackIcons state, one decodes a load result, and one runs a load and stores the image in the
 * memory cache. A fourth imports a sticker pack and reports the outcome. playVoice depends on the
 * caller having already put its playbackKey into PlaybackIcons.state, because a mismatch after
 * loading means the clip is discarded. executeAndCache registers the memory-pressure callbacks
 * before writing to the strong memory cache, and addStickerPack always clears the busy flag it was
 * given.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.raldevex.chatctrl.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.ChatListState as ComponentSet
import unnamed.ExceptionHandler as LoadEventListener
import unnamed.FetchKey as FetchOutcome
import unnamed.RequestExecutor as ImageLoaderCore

class VoicePlaybackCoroutine(
) {
    suspend fun playVoice(
        context: Context,
        syncManager: MatrixSyncManager,
        mediaSource: String,
        fileName: String,
        mimeType: String,
        playbackKey: String,
    ) {
        // A blank name falls back to a fixed default so the downloaded file still gets a usable
        // name.
        val safeName = if (fileName.isBlank()) "voice.ogg" else fileName
        runCatching {
            // Any exception from this download or from the player setup below is caught by
            // runCatching and handled in onFailure.
            val file = suspendCoroutineUninterceptedOrReturn<File> { MediaFileUtils.launchRequest(context, syncManager, mediaSource, safeName, mimeType, it) }
            MediaPlayer().apply {
                try {
                    setDataSource(file.absolutePath)
                    // prepare() runs synchronously, so mp.duration is already valid when the state is
                    // built in onSuccess.
                    prepare()
                    setOnCompletionListener {
                        MediaFileUtils.stopVoice()
                    }
                    start()
                } catch (e: Throwable) {
                    release()
                    throw e
                }
            }
        }.onSuccess { mp ->
            // Another clip was requested while this one was loading.
            if (PlaybackIcons.state.value.key != playbackKey) {
                mp.release()
            } else {
                // Only a player whose key still matches becomes the shared player; mismatched ones
                // are released above, so no stray MediaPlayer is kept.
                PlaybackIcons.player = mp
                PlaybackIcons.state.value = PlaybackState(
                    durationMs = mp.duration,
                    key = playbackKey,
                )
                // The previous tick job is cancelled before a new one is launched, so
                // PlaybackIcons.job holds at most one running ticker.
                PlaybackIcons.job?.cancel()
                PlaybackIcons.job = PlaybackIcons.scope.launch {
                    PlaybackIcons.tick()
                }
            }
        }.onFailure {
            // On any failure the shared state is reset to a fresh PlaybackState().
            PlaybackIcons.state.value = PlaybackState()
        }
    }

    suspend fun decodeSource(
        client: EngineInterceptor,
        fetchResult: ValueRef,
        components: ValueRef,
        request: LoadRequest,
        mappedData: Any,
        options: ValueRef,
        eventListener: LoadEventListener,
    ): Any? {
        // Each box is unwrapped with an 'as' cast, so a box holding another type throws
        // ClassCastException here.
        return client.decode(
            fetchResult.value as FetchOutcome,
            components.value as ComponentSet,
            request,
            mappedData,
            options.value as LoadOptions,
            eventListener,
        )
    }

    suspend fun executeAndCache(
        client: EngineInterceptor,
        request: LoadRequest,
        mappedData: Any,
        options: LoadOptions,
        eventListener: LoadEventListener,
        cacheKey: CacheKey?,
        chain: InterceptorChain?,
    ): LoadSuccess {
        val result = client.execute(request, mappedData, options, eventListener)

        // Register memory pressure callbacks once, or shut down if the loader is gone.
        val callbacks = client.systemCallbacks
        // Locking on the callbacks object lets concurrent loads register the component callbacks
        // at most once, because a non-null context marks them as already registered.
        synchronized(callbacks) {
            val loader = callbacks.loaderRef.get()
            if (loader != null) {
                if (callbacks.context == null) {
                    val appContext = loader.config.context
                    callbacks.context = appContext
                    appContext.registerComponentCallbacks(callbacks)
                }
            } else {
                // With no live loader the callbacks are shut down instead of registered.
                callbacks.shutdown()
            }
        }

        val cacheHelper = client.memoryCacheHelper
        var cached = false
        // A memory write needs a key, a write-enabled cache policy and a shareable image;
        // otherwise cached stays false and the result carries no memory cache key.
        if (cacheKey != null && request.cachePolicy.writeEnabled && result.image.shareable) {
            val memoryCache = (cacheHelper.imageLoader as ImageLoaderCore).memoryCache()
            if (memoryCache != null) {
                val extras = LinkedHashMap<String, Any>()
                extras["coil#is_sampled"] = result.isSampled
                val image = result.image
                // The extras are copied into a new immutable map before the lock is taken, so the
                // cache entry does not share the mutable map.
                val immutableExtras = extras.toMap()
                synchronized(memoryCache.lock) {
                    val size = image.size
                    // A negative size fails the check with IllegalStateException before anything
                    // is stored.
                    check(size >= 0L) { "Image size must be non-negative: $size" }
                    memoryCache.strongCache.set(cacheKey, image, immutableExtras, size)
                    cached = true
                }
            }
        }

        // The cache key is reported only when this call stored the image; for example, with a null
        // memory cache the key field is null.
        return LoadSuccess(
            result.image,
            request,
            result.dataSource,
            if (cached) cacheKey else null,
            null,
            result.isSampled,
            chain != null && chain.placeholderCached,
        )
    }

    suspend fun addStickerPack(
        context: Context,
        uri: Uri,
        client: EmotePackLoader,
        addedCount: CounterState,
        onError: (String) -> Unit,
        state: MutableStateFlow<Boolean>,
    ) {
        runCatching {
            withContext(Dispatchers.IO) { client.fetch(context, uri) }
            Unit
        }.onSuccess {
            // Only a completed fetch increments the counter; for example, three successful imports
            // leave count at 3.
            addedCount.count = addedCount.count + 1
        }.onFailure { error ->
            val message = ErrorMessages.toErrorMessage(error)
            onError(
                if (message.isBlank()) context.getString(R.string.stickers_add_failed)
                else message
            )
        }
        // This runs after both branches, so the busy flag is cleared on success and on failure.
        state.value = false
    }
}
