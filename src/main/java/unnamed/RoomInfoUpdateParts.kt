/*
 * What RoomInfoUpdateTask's kinds act on that no other file names, each with only what its kind
 * reads or calls; nothing in the tree builds these kinds yet.
 * - Kind 0: StateCollector is the collector a state flow is collected into; kind 3 hands each value
 *   to its target, a ChangeListener.
 * - Kind 1: a UiState takes a StateChange, a change named by its kind (no UiState reads it).
 * - Kind 5: a Pager loads a PageRequest.
 * - Kind 7: an EventHub's events, as a stream, go to EventCollector kind 8.
 * - Kind 11: a DownloadItem is a download by its name.
 * - Kind 14: a RoomPreview (the app's, not the SDK's handle of the same name) may hold a room open.
 * - Kind 17: a DefaultEventTarget dispatches the event that Events.from makes of an EventSource;
 *   the first commit does not hold how it makes one, so from refuses.
 * - Kind 18: a ResultHandler handles the HandledResult that a ResultHolder holds.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.matrix.rustcomponents.sdk.Room

class StateCollector(@Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    @JvmField
    var target: ChangeListener? = null

    override suspend fun emit(value: Any?) {
        target!!.onChange(value)
    }
}

fun interface ChangeListener {
    suspend fun onChange(value: Any?)
}

interface UiState {
    fun update(change: StateChange)
}

class StateChange(@Suppress("UNUSED_PARAMETER") kind: Int)

interface Pager {
    suspend fun load(request: PageRequest, flags: Int): Any?
}

interface PageRequest

interface EventHub {
    val events: Stream

    interface Stream {
        fun stream(): Flow<Any?>
    }
}

interface DownloadItem {
    val name: String?
}

interface RoomPreview {
    val room: Room?
}

interface DefaultEventTarget {
    fun dispatch(event: Any?)
}

interface EventSource

object Events {
    fun from(source: EventSource): Any? =
        throw UnsupportedOperationException("Events.from has no body in the first commit")
}

interface ResultHandler {
    fun handle(result: HandledResult)
}

interface ResultHolder {
    val result: Any?
}

interface HandledResult
