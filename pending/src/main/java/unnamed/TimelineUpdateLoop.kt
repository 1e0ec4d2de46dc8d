/*
 * Follows one pointer through a gesture by reading each event in the Main pass and then in the
 * Final pass. It stops when all pointers lift, when a change is consumed or leaves the padded
 * bounds, or when eventKind is 2, which also sets typeFlag. trackedChange holds the pointer being
 * followed and currentChange its latest change.
 */
package unnamed

class TimelineUpdateLoop(
    private val typeFlag: FlagBox,
    private val trackedChange: ResultBox,
    private val currentChange: ResultBox,
) {
    suspend fun run(scope: PointerScope) {
        var cancelled = false
        while (!cancelled) {
            val mainEvent = scope.awaitEvent(PointerPass.Main)
            if (mainEvent.changes.all { it.isUpChange() }) {
                cancelled = true
            }
            // cancelled is only ever set, never cleared, so this iteration still awaits the Final
            // pass and updates tracking before the loop exits.
            if (mainEvent.changes.any { it.isConsumed() || it.isOutsideBounds(scope.node.size, scope.touchPadding()) }) {
                cancelled = true
            }
            if (mainEvent.eventKind == 2) {
                typeFlag.value = true
                cancelled = true
            }

            // Check whether a later pass consumed the event.
            val finalEvent = scope.awaitEvent(PointerPass.Final)
            if (finalEvent.changes.any { it.isConsumed() }) {
                cancelled = true
            }

            val tracked = trackedChange.value as PointerChange
            if (isPointerReleased(mainEvent, tracked.id)) {
                // The tracked pointer went up: continue with another pressed pointer, if any.
                val pressed = mainEvent.changes.firstOrNull { it.pressed }
                if (pressed != null) {
                    trackedChange.value = pressed
                    currentChange.value = pressed
                } else {
                    cancelled = true
                }
            } else {
                // If the tracked pointer is absent from this event, currentChange becomes null.
                currentChange.value = mainEvent.changes.firstOrNull { it.id == tracked.id }
            }
        }
    }
}
