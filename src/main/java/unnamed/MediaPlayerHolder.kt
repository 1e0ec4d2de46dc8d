/*
 * The app's one voice player: the MediaPlayer that plays a voice message now (null while none
 * plays) and what it plays, published for the timeline's voice messages (playbackState; its
 * position is kept current by MediaActionCoroutine kind 0 while the player runs).
 */
package unnamed

import android.media.MediaPlayer

object MediaPlayerHolder {
    @JvmField
    @Volatile
    var player: MediaPlayer? = null

    @JvmField
    val playbackState = h63(PlaybackInfo())
}
