/*
 * Part of the Compose stand-in: an animation vector of one value (AnimationVector1D), such as a
 * seek's fraction or its velocity.
 */
package unnamed

class Vector1D(@JvmField var value: Float) {
    fun set(index: Int, newValue: Float) {
        if (index == 0) value = newValue
    }
}
