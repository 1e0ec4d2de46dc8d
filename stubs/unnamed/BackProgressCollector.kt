/*
 * Part of the Compose stand-in (the navigation host's predictive back): takes the back gesture's
 * events (kind 7) as they come, marking the gesture as running and keeping its progress (0 to 1)
 * for the screens drawn beneath.
 */
package unnamed

import android.window.BackEvent
import kotlinx.coroutines.flow.FlowCollector

class BackProgressCollector(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val inGesture: MutableState<Boolean>,
    private val progress: MutableFloatState,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        inGesture.value = true
        progress.floatValue = (value as BackEvent).progress
    }
}
