/*
 * Moves a state toward a target based on threshold. A positive threshold animates toward the
 * pending value, and a threshold of exactly zero applies the target through a mutation.
 */
package unnamed

public class ThresholdCoroutine2(threshold: Float, state: DeferredState, target: StateTarget) {
    public var phase: Byte = 0

    private val threshold: Float = threshold
    private val state: DeferredState = state
    private val target: StateTarget = target

    public suspend fun run() {
        if (threshold > 0f) {
            // Phase records the last branch taken; a negative threshold matches neither branch and
            // leaves phase at 0.
            phase = 1
            state.animate(
                threshold = threshold,
                total = state.pendingValue.getValue(),
            )
        }

        if (threshold == 0f) {
            phase = 2
            state.calendar?.let {
                val current = state.currentValue.getValue()
                // A mutation runs only if current or pending differs from target. For example, a
                // current value already equal to target with a different pending value still
                // mutates. A null calendar skips this step entirely.
                if (current != target || state.pendingValue.getValue() != target) {
                    StateMutations.mutate(
                        state.mutator,
                        SliderValueUpdater(
                            state = state,
                            targetValue = target,
                            calendar = it,
                            label = null,
                            kind = 1,
                        ),
                    )
                }
            }
        }
    }
}
