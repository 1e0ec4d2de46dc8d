/*
 * Part of the Compose stand-in: the animation specs as the code makes them: tween(durationMillis)
 * (see Tweens.tweenSpec).
 */
package unnamed

object AnimationSpecs {
    fun tween(durationMillis: Int): TweenSpec = tweenSpec(durationMillis)
}
