/*
 * A timeline item that is not an event: a date divider (at the start of the day or month it
 * stands for, in milliseconds), the user's read marker, or the start of the timeline.
 */
package org.matrix.rustcomponents.sdk

sealed class VirtualTimelineItem {
    data class DateDivider(
        val `ts`: kotlin.ULong,
    ) : VirtualTimelineItem() {
        companion object
    }

    object ReadMarker : VirtualTimelineItem()

    object TimelineStart : VirtualTimelineItem()

    companion object
}
