/*
 * Describes a timeline filter as All, a list of RoomMessageEventMessageType values, or a wrapped
 * TimelineEventFilter.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.TimelineEventFilter

sealed class TimelineFilter {
    object All : TimelineFilter()

    data class OnlyMessage(val types: List<RoomMessageEventMessageType>) : TimelineFilter() {
        companion object
    }

    data class EventFilter(val filter: TimelineEventFilter) : TimelineFilter() {
        companion object
    }

    companion object
}
