/*
 * Holds a room directory search and fetches its next page on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.matrix.rustcomponents.sdk.RoomDirectorySearch
import org.matrix.rustcomponents.sdk.TaskHandle

class RoomDirectoryLoader(
    var scope: FlowValueBridge,
    var directorySearch: RoomDirectorySearch
) {
    var rooms = ArrayList<Any?>()

    var searchTask: TaskHandle? = null

    var roomsState = h63(rooms)

    suspend fun fetchRooms(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // A failure in nextPage comes back as a failed Result instead of an exception, so
            // callers must check it.
            runCatching {
                directorySearch.nextPage()
            }
        }
    }
}
