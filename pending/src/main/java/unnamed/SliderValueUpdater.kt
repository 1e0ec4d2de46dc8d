/*
 * Moves a slider to a new target. animate hands a SliderAnimation to runScoped, while update stops
 * the slider, resets its value, and passes the listener a mode code.
 */
package unnamed

class SliderValueUpdater(
    val sliderState: SliderState,
    val index: Any,
    val listener: SliderTransition 
) {
    suspend fun animate() {
        runScoped(SliderAnimation(sliderState, index, listener))
    }

    suspend fun update() {
        sliderState.stop()
        val bar = sliderState.bar
        sliderState.minUpdateId = Long.MIN_VALUE
        sliderState.setValueInternalFloat(0f)
        // The code is -4f if the target is the current value and -5f if the bar already holds it.
        // Otherwise it is -3f, the only case that waits a frame before completing.
        val updateId = if (index == sliderState.current.value) {
            -4f
        } else (if (index == bar.value) {
            -5f
        } else {
            -3f
        })
        
        listener.updateTarget(index)
        listener.seekTo(0L)
        bar.value = index
        sliderState.setValueInternalFloat(0f)
        sliderState.onTargetChanged(index)
        listener.applyMode(updateId)
        if (updateId == -3f) {

            sliderState.waitFrame()
        }
        
        listener.complete()
    }
}
