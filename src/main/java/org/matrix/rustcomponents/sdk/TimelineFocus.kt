/*
 * What a timeline shows: the live room (hiding threaded events when asked), the context around
 * one event (how many events around it, and how it treats threads), or one thread.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.TimelineEventFocusThreadMode

sealed class TimelineFocus {
    data class Live(
        val `hideThreadedEvents`: kotlin.Boolean,
    ) : TimelineFocus() {
        companion object
    }

    data class Event(
        val `eventId`: kotlin.String,
        val `numContextEvents`: kotlin.UShort,
        val `threadMode`: TimelineEventFocusThreadMode,
    ) : TimelineFocus() {
        /**
         * The form callers compiled against the record use: Kotlin compiles its constructor, whose
         * UShort parameter mangles it, to one taking a trailing marker, which they pass as null.
         */
        @Suppress("UNUSED_PARAMETER")
        constructor(
            `eventId`: kotlin.String,
            `numContextEvents`: kotlin.UShort,
            `threadMode`: TimelineEventFocusThreadMode,
            marker: Nothing?,
        ) : this(`eventId`, `numContextEvents`, `threadMode`)

        companion object
    }

    data class Thread(
        val `rootEventId`: kotlin.String,
    ) : TimelineFocus() {
        companion object
    }

    companion object
}
