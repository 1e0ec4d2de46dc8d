/*
 * Part of the Compose stand-in: the animation specs as the code makes them: tween(durationMillis)
 * (see Tweens.tweenSpec).
 */
package unnamed

object AnimationSpecs {
    fun tween(durationMillis: Int): TweenSpec = tweenSpec(durationMillis)

    /**
     * tween(durationMillis, delayMillis, easing) with the defaults mask the caller passes (bit 1
     * leaves delayMillis at 0, bit 2 leaves easing at the standard one), as BackgroundTask variant 3
     * calls it.
     */
    fun tween(durationMillis: Int, defaults: Int, easing: Any?): TweenSpec =
        TweenSpec(durationMillis, 0, if (defaults and 4 != 0) null else easing)
}
