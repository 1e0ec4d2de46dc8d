/*
 * What the voice player (PlaybackIcons) is playing, as the timeline's voice messages read it: the
 * key of the message that plays (null while none does), whether it stands paused (a clip published
 * by its key and length plays, as playVoice publishes it), where it is and how long the clip is, in
 * milliseconds. copyWith is the data copy as the position loop (MediaActionCoroutine kind 0) calls
 * it: each bit set in mask keeps that value (bit 1 whether it is paused, bit 2 the position); key
 * and length are always kept. playVoice names it PlaybackState.
 */
package unnamed

typealias PlaybackState = PlaybackInfo

data class PlaybackInfo(
    @JvmField val key: String? = null,
    @JvmField val paused: Boolean = false,
    @JvmField val positionMs: Int = 0,
    @JvmField val durationMs: Int = 0,
) {
    companion object {
        @JvmStatic
        fun copyWith(info: PlaybackInfo, paused: Boolean, positionMs: Int, mask: Int): PlaybackInfo =
            info.copy(
                paused = if (mask and 2 != 0) info.paused else paused,
                positionMs = if (mask and 4 != 0) info.positionMs else positionMs,
            )
    }
}
