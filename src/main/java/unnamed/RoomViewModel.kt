/*
 * The view model of a room's gallery (MessageListUi.GalleryRoute), kept by the route's view model
 * store under the room's key, so the gallery's timeline outlives recompositions and lives as long
 * as the route. It holds the room's media timeline: a TimelinePresenter over the room's images,
 * videos, files and audio (the main timeline's media filter, with monthly dividers), which starts
 * loading as it is made. timeline is null while the room is not known to the session yet (the
 * gallery then says it may still be syncing). The store closes it when the route goes, which
 * disposes the timeline.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RoomViewModel(client: MatrixSyncManager, roomId: String) : AutoCloseable {
    @JvmField
    val timeline: TimelinePresenter? = client.findRoom(roomId)?.let { TimelinePresenter(client, it, null, null, true) }

    /** The presenter's scope under the name TimelineLoader takes it by. */
    private class LoaderScope(scope: CoroutineScope) : CoroutineScope3, CoroutineScope by scope

    init {
        val presenter = timeline
        if (presenter != null) {
            presenter.scope.launch { TimelineLoader(presenter).invoke(LoaderScope(this)) }
        }
    }

    override fun close() {
        timeline?.dispose()
    }
}
