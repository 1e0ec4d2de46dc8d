/*
 * One condition of a TimelineEventFilter: an event of a given type, a membership change of a
 * given kind, a profile change, or any custom message-like or state event.
 */
package uniffi.matrix_sdk_ui

import uniffi.ruma_events.TimelineEventType

sealed class TimelineEventCondition {
    data class EventType(
        val `v1`: TimelineEventType,
    ) : TimelineEventCondition() {
        companion object
    }

    data class MembershipChange(
        val `v1`: MembershipChangeFilter,
    ) : TimelineEventCondition() {
        companion object
    }

    object ProfileChange : TimelineEventCondition()

    object AnyCustomMessageLikeEvent : TimelineEventCondition()

    object AnyCustomStateEvent : TimelineEventCondition()

    companion object
}
