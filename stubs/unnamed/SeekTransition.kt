/*
 * Part of the Compose stand-in: a seekable transition's state (SeekableTransitionState) as its
 * animateTo reads it: the state shown (shownState) and the target the transition was composed
 * for (composedTarget, under mutex), the seek fraction (0 at the initial state, 1 at the target)
 * and the animation that finishes a seek. The stand-in draws no frames, so a running animation
 * jumps to its end: the fraction becomes 1 and the target is reached (targetHolder).
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class SeekTransition(initial: Any?) {
    @JvmField val shownState: MutableState<Any?> = StateFactory.mutableStateOf(initial)
    @JvmField val targetHolder: MutableState<Any?> = StateFactory.mutableStateOf(initial)
    @JvmField val fraction: MutableFloatState = FloatStateHolder(0.0f)
    @JvmField val mutex = Mutex()
    @JvmField var composedTarget: Any? = initial
    @JvmField var lastFrameNanos = Long.MIN_VALUE
    @JvmField var animation: SeekAnimation? = null
    @JvmField var totalDurationNanos = 0L
    @JvmField var initialState: Any? = initial

    /** Notes the frame's time, so later waits take the next frame. */
    @JvmField val frameCallback: (Long) -> Unit = { lastFrameNanos = it }

    fun finishAnimations() {
        animation?.finished = true
        animation = null
    }

    fun updateFraction(value: Float) {
        fraction.floatValue = value
    }

    fun setInitialState(state: Any?) {
        initialState = state
    }

    suspend fun awaitNextFrame() {
        withFrameNanos(frameCallback)
    }

    /** The composition has caught up with the state shown. */
    fun syncTarget() {
        composedTarget = shownState.value
    }

    suspend fun runAnimation() {
        val running = animation ?: return
        running.playTimeNanos = running.durationNanos
        running.remainingNanos = 0L
        running.finished = true
        fraction.floatValue = 1.0f
        animation = null
        targetHolder.value = shownState.value
    }

    fun finishSeek() {
        targetHolder.value = shownState.value
    }

    companion object {
        @JvmField val defaultVelocity = Vector1D(0.0f)
        @JvmField val endVector = Vector1D(1.0f)
    }
}
