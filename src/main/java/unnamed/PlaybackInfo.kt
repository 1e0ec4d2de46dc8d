/*
 * What the voice player (MediaPlayerHolder) is playing, as the timeline's voice messages read it:
 * the key of the message that plays (null while none does), whether it plays or stands paused,
 * where it is and how long the clip is, in milliseconds. copyWith is the data copy as the
 * position loop (MediaActionCoroutine kind 0) calls it: each bit set in mask keeps that value
 * (bit 1 whether it plays, bit 2 the position); key and length are always kept.
 */
package unnamed

data class PlaybackInfo(
    @JvmField val key: String? = null,
    @JvmField val playing: Boolean = false,
    @JvmField val positionMs: Int = 0,
    @JvmField val durationMs: Int = 0,
) {
    companion object {
        @JvmStatic
        fun copyWith(info: PlaybackInfo, playing: Boolean, positionMs: Int, mask: Int): PlaybackInfo =
            info.copy(
                playing = if (mask and 2 != 0) info.playing else playing,
                positionMs = if (mask and 4 != 0) info.positionMs else positionMs,
            )
    }
}
