/*
 * Builds a timeline configuration from the presenter's thread id, focus event id and media flag,
 * opens the room timeline with it and wires the result back into the presenter. The timeline and
 * its listener handles are stored on the presenter. Item loading and member fetching run as
 * separate coroutines on the presenter's scope, and a backward page is requested when few items
 * are present. Any throwable but a cancellation raised during setup is turned into the
 * presenter's error state instead of propagating.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.DateDividerMode
import org.matrix.rustcomponents.sdk.RoomMessageEventMessageType
import org.matrix.rustcomponents.sdk.TimelineConfiguration
import org.matrix.rustcomponents.sdk.TimelineFilter
import org.matrix.rustcomponents.sdk.TimelineFocus
import uniffi.matrix_sdk_ui.TimelineEventFocusThreadMode
import uniffi.matrix_sdk_ui.TimelineReadReceiptTracking

/**
 * Creates the presenter's timeline, attaches its listeners and loads the first items.
 */
class TimelineLoader(
    private val presenter: TimelinePresenter
) : suspend (CoroutineScope3) -> Unit {

    override suspend fun invoke(scope: CoroutineScope3) {

        try {

            val threadId = presenter.threadRootId
            val eventId = presenter.focusEventId

            // When set, only media messages are shown, grouped by month
            val isMainTimeline = presenter.isMainTimeline

            // The thread id takes priority over the focus event id. For example, when both are set
            // the result is a thread focus and the event is ignored. Live focus receives the
            // negated media flag.
            val timelineFocus = when {
                threadId != null -> TimelineFocus.Thread(threadId)
                eventId != null -> TimelineFocus.Event(
                    eventId,
                    40.toUShort(),
                    TimelineEventFocusThreadMode.Automatic(true),
                    null
                )
                else -> TimelineFocus.Live(!isMainTimeline)
            }

            val timelineFilter = when {
                isMainTimeline -> TimelineFilter.OnlyMessage(
                    listOf(
                        RoomMessageEventMessageType.IMAGE,
                        RoomMessageEventMessageType.VIDEO,
                        RoomMessageEventMessageType.FILE,
                        RoomMessageEventMessageType.AUDIO
                    )
                )

                else -> TimelineFilter.All
            }

            val timelineConfiguration = TimelineConfiguration(
                focus = timelineFocus,
                filter = timelineFilter,
                internalIdPrefix = when {
                    // The prefix follows the same priority order as the focus, so a media timeline
                    // that also has a thread id is still prefixed thread.
                    threadId != null -> "thread"
                    eventId != null -> "focus"
                    isMainTimeline -> "media"
                    else -> "live"
                },
                dateDividerMode = if (isMainTimeline) {
                    DateDividerMode.MONTHLY
                } else {
                    DateDividerMode.DAILY
                },
                trackReadReceipts = TimelineReadReceiptTracking.MESSAGE_LIKE_EVENTS,
                reportUtds = false,
            )

            val timeline = presenter.room.timelineWithConfiguration(timelineConfiguration)
            presenter.timeline = timeline
            presenter.taskHandles += timeline.addListener(
                TimelineItemsListener(presenter)
            )

            presenter.scope.launch {
                RoomInfoUpdateTask(presenter, 23).invoke(this)
            }

            // Back-pagination status is only followed when neither a thread nor an event is focused
            if (presenter.threadRootId == null && presenter.focusEventId == null) {
                presenter.taskHandles += timeline.subscribeToBackPaginationStatus(
                    BackPaginationListener(presenter)
                )
            }

            // This is launched on the presenter scope, so errors from fetchMembers are not caught
            // by the catch block here.
            presenter.scope.launch {
                timeline.fetchMembers()
            }

            // Load an older page when fewer than 20 items are present
            if (presenter.itemsState.value.size < 20) {
                presenter.paginateBackwards()
            }

        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            presenter.errorState.value = ErrorMessages.toErrorMessage(ex)
        }
    }
}
