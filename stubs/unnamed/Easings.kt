/*
 * Part of the Compose stand-in: material's easing curves as a tween is given one. standard is the
 * standard easing, the cubic Bézier through (0.2, 0) and (0, 1). No frame is drawn, so a curve is
 * kept as its control points and never evaluated.
 */
package unnamed

object Easings {
    @JvmField
    val standard = CubicBezier(0.2f, 0f, 0f, 1f)

    data class CubicBezier(val a: Float, val b: Float, val c: Float, val d: Float)
}
