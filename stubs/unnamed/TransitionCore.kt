/*
 * Part of the Compose stand-in: the transition a seekable state drives (Transition): the target it
 * moves to, its play time, and the end of a transition, when its current state becomes the
 * target.
 */
package unnamed

class TransitionCore(initial: Any?) {
    @JvmField val currentState: MutableState<Any?> = StateFactory.mutableStateOf(initial)
    @JvmField val targetState: MutableState<Any?> = StateFactory.mutableStateOf(initial)
    @JvmField var playTimeNanos = 0L

    fun updateTarget(target: Any?) {
        targetState.value = target
    }

    fun setPlayTimeNanos(nanos: Long) {
        playTimeNanos = nanos
    }

    fun onTransitionEnd() {
        currentState.value = targetState.value
        playTimeNanos = 0L
    }
}
