/*
 * Runs one animation of owner toward rc.targetValue as a suspending function and reports how it
 * ended. It seeds owner's velocity from input, then sets the target and running state. It then
 * advances a copy of the state frame by frame until runAnimationFrames returns.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class SearchRequestWorker(
    private val owner: AnimatedValue,
    private val input: Any?,
    private val rc: AnimationTarget,
    private val timeoutMillis: Long
) : suspend () -> AnimationOutcome {

    override suspend fun invoke(): AnimationOutcome {
        try {
            owner.animationState.velocity = owner.converter.toVector(input)
            owner.targetValueState.value = rc.targetValue
            owner.runningState.value = true
            val current = owner.animationState
            // Copy of the current state that the frames below advance
            val endState = AnimationStateHolder(
                current.converter,
                current.valueState.value,
                copyVector(current.velocity),
                current.lastFrameTimeNanos,
                Long.MIN_VALUE,
                current.isRunning,
            )
            var clampingNeeded = false
            runAnimationFrames(endState, rc, timeoutMillis) {
                if (owner.applyFrame(endState)) clampingNeeded = true
            }
            // BoundReached is reported if any frame's applyFrame returned true, even if later
            // frames returned false.
            val reason = if (clampingNeeded) EndReason.BoundReached else EndReason.Finished
            owner.endAnimation()
            return AnimationOutcome(endState, reason)
        } catch (e: CancellationException) {
            // endAnimation also runs on cancellation, so owner is not left in its running state,
            // and rethrowing keeps the cancellation propagating.
            owner.endAnimation()
            throw e
        }
    }
}
