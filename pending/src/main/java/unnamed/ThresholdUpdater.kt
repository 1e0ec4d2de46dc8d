/*
 * Maps a ResponseState to one of four threshold floats and moves the listener's value there.
 * applyState animates to the target, and syncState snaps to the target of the last applied state.
 * Both record the state they acted on in targetState inside a finally block, so it is set even if
 * the animation or snap is cancelled or throws.
 */
package unnamed

class ThresholdUpdater {
    var defaultThreshold: Float = 0f
    var firstStateThreshold: Float = 0f
    var secondStateThreshold: Float = 0f
    var thirdStateThreshold: Float = 0f
    
    /**
     * Must be assigned before either method runs, or reading it throws.
     */
    lateinit var listenerTask: ListenerBinding
    var currentState: ResponseState? = null
    var targetState: ResponseState? = null

    suspend fun applyState(state: ResponseState?) {
        val listener = listenerTask

        // Determine target threshold based on state
        val targetThreshold = when (state) {
            is FirstState -> firstStateThreshold
            is SecondState -> secondStateThreshold
            is ThirdState -> thirdStateThreshold
            else -> defaultThreshold
        }

        // This is set before the animation suspends, so a syncState call made meanwhile reads this
        // state.
        currentState = state

        try {
            val currentValue = listener.valueState.value.amount
            if (!ThresholdValue.areEqual(currentValue, targetThreshold)) {
                // The previous targetState is passed here, before the finally block overwrites it.
                ThresholdApplier.animate(listener, targetThreshold, targetState, state)
            }
        } finally {
            targetState = state
        }
    }

    suspend fun syncState() {
        val listener = listenerTask
        val lastState = currentState

        val targetThreshold = when (lastState) {
            is FirstState -> firstStateThreshold
            is SecondState -> secondStateThreshold
            is ThirdState -> thirdStateThreshold
            else -> defaultThreshold
        }

        val currentValue = listener.valueState.value.amount
        if (ThresholdValue.areEqual(currentValue, targetThreshold)) {
            return
        }

        try {
            listener.snapTo(ThresholdValue.of(targetThreshold))
        } finally {
            // Re-read the state, it may have changed while suspended
            targetState = currentState
        }
    }
}
