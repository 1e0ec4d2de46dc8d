/*
 * Watches Main-pass pointer events without end. When the first change has pointerType 2, it
 * launches hoverTarget.show on eventType 4 and calls hoverTarget.hide directly on eventType 5.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ServerStateCollector(
    private val scope: CoroutineScope,
    private val hoverTarget: HoverTarget,
) {
    suspend fun collect(pointerScope: PointerScope): Nothing {
        while (true) {
            val event = pointerScope.awaitEvent(PointerPass.Main)
            if (event.changes[0].pointerType == 2) {
                val type = event.eventType.toInt()
                if (type == 4) {
                    scope.launch { hoverTarget.show() }
                } else if (type == 5) {
                    hoverTarget.hide()
                }
            }
        }
    }
}
