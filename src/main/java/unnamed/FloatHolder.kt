/*
 * A mutable float shared between a coroutine and the frame callbacks it requests (Kotlin's
 * Ref.FloatRef under the name the code gives it): the frame loop (ActionCoroutine kind 5) reads the
 * progress each frame leaves in it.
 */
package unnamed

class FloatHolder {
    @JvmField var value: Float = 0f
}
