/*
 * Stand-in for Compose animation: the name of the Float Animatable that the app lock's PIN check
 * shakes its field with, with animateTo also in the form of its default-arguments bridge (the mask
 * leaves the initial velocity and the per-frame block at their defaults). Every animation jumps to
 * its target at once; see AnimatedValue.
 */
package unnamed

open class ListenerBinding(initialValue: Float) : AnimatedValue(initialValue) {
    companion object {
        @JvmStatic
        suspend fun animateTo(animatable: ListenerBinding, targetValue: Float, animationSpec: Any?, defaults: Int) {
            animatable.animateTo(targetValue, animationSpec)
        }
    }
}
