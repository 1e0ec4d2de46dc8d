/*
 * EventSourceLambda, the block that loads an event's original JSON for the view-source dialog,
 * is TimelineItemDebugLoader of the same kind, taken as the Function2 of its scope and continuation
 * that withContext runs. A message without an event id (a local echo) has no source, which gives
 * null as a missing event does.
 */
package unnamed

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "FunctionName")
fun EventSourceLambda(viewModel: TimelinePresenter, eventId: String?, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> =
    TimelineItemDebugLoader(viewModel, eventId.orEmpty(), kind.toByte()) as Function2<Any?, Any?, Any?>
