/*
 * The app's one voice player: the MediaPlayer that plays a voice message now (null while none
 * plays) and what it plays, published for the timeline's voice messages (playbackState; its
 * position is kept current by MediaActionCoroutine kind 0 while the player runs). play fetches the
 * clip into the media cache through the session and plays it from the start; the clip shows as
 * playing from the tap on. A clip asked for while another loads wins, as its key is published at
 * once and the one loading is dropped when its key no longer matches (so does a stop meanwhile). pause and resume hold and go on; stop, and the end of the clip,
 * release the player and clear what plays.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MediaPlayerHolder {
    @JvmField
    @Volatile
    var player: MediaPlayer? = null

    @JvmField
    val playbackState = h63(PlaybackInfo())

    /** The player's own work, on the main thread where the player calls back. */
    private val scope = CoroutineScope(SupervisorJob() + MainDispatcherHolder.dispatcher)

    /** The position loop of the clip that plays; at most one runs. */
    private var ticker: Job? = null

    /** The position loop's scope under the name MediaActionCoroutine reads it by. */
    private class Ticking(scope: CoroutineScope) : CoroutineScope3, CoroutineScope by scope

    fun play(context: Context, audio: AudioContent, key: String) {
        stop()
        playbackState.value = PlaybackInfo(key, true, 0, audio.durationMs.toInt())
        scope.launch {
            runCatching {
                val session = checkNotNull(ChatCtrlApp.instance.graph.client) { "no session" }
                val file = withContext(Dispatchers.IO) {
                    MediaFileDownloader(context, audio.body.ifBlank { "voice.ogg" }, audio.sourceJson, audio.mimeType, session, null).download()
                }
                MediaPlayer().apply {
                    setDataSource(file.absolutePath)
                    prepare()
                    setOnCompletionListener { if (player === it) stop() }
                }
            }.onSuccess { mp ->
                if (playbackState.value.key != key) {
                    mp.release()
                } else {
                    player = mp
                    mp.start()
                    playbackState.value = PlaybackInfo(key, true, 0, mp.duration)
                    tick()
                }
            }.onFailure {
                if (playbackState.value.key == key) playbackState.value = PlaybackInfo()
            }
        }
    }

    fun pause() {
        val mp = player ?: return
        mp.pause()
        playbackState.value = playbackState.value.copy(playing = false)
    }

    fun resume() {
        val mp = player ?: return
        mp.start()
        playbackState.value = playbackState.value.copy(playing = true)
        tick()
    }

    fun stop() {
        ticker?.cancel()
        ticker = null
        player?.release()
        player = null
        playbackState.value = PlaybackInfo()
    }

    private fun tick() {
        ticker?.cancel()
        ticker = scope.launch { MediaActionCoroutine(0).invoke(Ticking(this)) }
    }
}
