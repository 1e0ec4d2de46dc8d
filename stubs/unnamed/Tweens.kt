/*
 * Stand-in for Compose animation's tween() under the name the PIN screen calls it by: a TweenSpec
 * of durationMillis with no delay and the standard easing (null here, as no frame is drawn).
 */
@file:JvmName("Tweens")

package unnamed

fun tweenSpec(durationMillis: Int): TweenSpec = TweenSpec(durationMillis, 0, null)
