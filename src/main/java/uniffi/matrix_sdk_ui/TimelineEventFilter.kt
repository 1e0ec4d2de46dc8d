/*
 * A timeline filter on events: Include keeps only the events that match one of its conditions,
 * Exclude drops them.
 */
package uniffi.matrix_sdk_ui

sealed class TimelineEventFilter {
    data class Include(
        val `v1`: List<TimelineEventCondition>,
    ) : TimelineEventFilter() {
        companion object
    }

    data class Exclude(
        val `v1`: List<TimelineEventCondition>,
    ) : TimelineEventFilter() {
        companion object
    }

    companion object
}
