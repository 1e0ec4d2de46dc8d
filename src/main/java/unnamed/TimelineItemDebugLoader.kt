/*
 * Runs one of two debug actions on a timeline event, chosen by kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class TimelineItemDebugLoader(
    private val timelinePresenter: TimelinePresenter,
    private val eventId: String,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 0 always yields Unit. Any other kind yields null when the timeline, the item or its
     * details are missing, just as when an error is thrown.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        // Kind 0 asks the timeline to fetch the event's details; failures are ignored
        0 -> {
            runCatching { timelinePresenter.timeline?.fetchDetailsForEvent(eventId) }
            Unit
        }
        // Any other kind loads the event's original JSON, or null on failure
        else -> runCatching {
            timelinePresenter.timeline
                ?.getEventTimelineItemByEventId(eventId)
                ?.lazyProvider
                ?.debugInfo()
                ?.originalJson
        }.getOrNull()
    }
}
