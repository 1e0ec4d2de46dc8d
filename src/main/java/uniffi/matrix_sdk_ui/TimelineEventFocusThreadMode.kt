/*
 * How an event-focused timeline treats threads: ForceThread opens the focused event's thread,
 * Automatic does so only when the event is in a thread, and otherwise shows the room, hiding
 * threaded events when asked.
 */
package uniffi.matrix_sdk_ui

sealed class TimelineEventFocusThreadMode {
    object ForceThread : TimelineEventFocusThreadMode()

    data class Automatic(
        val `hideThreadedEvents`: Boolean,
    ) : TimelineEventFocusThreadMode() {
        companion object
    }

    companion object
}
