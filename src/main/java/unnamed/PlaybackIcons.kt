/*
 * The app's one voice player, as VoicePlaybackCoroutine.playVoice plays a clip on it: the
 * MediaPlayer that plays a voice message now (null while none plays) and what it plays (state,
 * published for the timeline's voice messages; tick, the position loop that job runs while the
 * player plays, keeps its position current), on a scope of its own on the main thread, where the
 * player calls back. play publishes the clip asked for at once, so it shows as playing from the
 * tap on, and has playVoice fetch it and play it; a clip asked for while another loads wins, as
 * playVoice drops a clip whose key no longer matches (so does a stop meanwhile). pause and resume
 * hold and go on; MediaFileUtils.stopVoice, and the end of the clip, release the player and clear
 * what plays. MediaActionCoroutine names it MediaPlayerHolder, and its state playbackState.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

typealias MediaPlayerHolder = PlaybackIcons

object PlaybackIcons {
    @JvmField
    @Volatile
    var player: MediaPlayer? = null

    @JvmField
    val state = h63(PlaybackInfo())

    val playbackState: h63<PlaybackInfo>
        get() = state

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + MainDispatcherHolder.dispatcher)

    /** The position loop of the clip that plays; at most one runs. */
    @JvmField
    var job: Job? = null

    /** The position loop's scope under the name MediaActionCoroutine reads it by. */
    private class Ticking(scope: CoroutineScope) : CoroutineScope3, CoroutineScope by scope

    fun play(context: Context, audio: AudioContent, key: String) {
        val session = ChatCtrlApp.instance.graph.client ?: return
        MediaFileUtils.stopVoice()
        state.value = PlaybackState(key = key, durationMs = audio.durationMs.toInt())
        scope.launch { VoicePlaybackCoroutine().playVoice(context, session, audio.sourceJson, audio.body, audio.mimeType, key) }
    }

    fun pause() {
        val mp = player ?: return
        mp.pause()
        state.value = state.value.copy(paused = true)
    }

    fun resume() {
        val mp = player ?: return
        mp.start()
        state.value = state.value.copy(paused = false)
        job?.cancel()
        job = scope.launch { tick() }
    }

    /** Publishes the player's position while it plays (MediaActionCoroutine kind 0). */
    suspend fun tick() = coroutineScope { MediaActionCoroutine(0).invoke(Ticking(this)) }
}
