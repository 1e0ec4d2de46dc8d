/*
 * The listener of a room directory search's results (ActionCoroutine kind 2, registered on the
 * first search): each update of the entries is applied to a copy of the loader's rooms, which
 * becomes its rooms, and the loader's state is given a copy of them, so that the list shown
 * changes with every page and every new search. The loader keeps the listener's handle as
 * resultsHandle (its searchTask), so that later searches reuse the subscription.
 */
package unnamed

import org.matrix.rustcomponents.sdk.RoomDirectorySearchEntriesListener
import org.matrix.rustcomponents.sdk.RoomDirectorySearchEntryUpdate
import org.matrix.rustcomponents.sdk.TaskHandle

class DirectoryResultsListener : RoomDirectorySearchEntriesListener {
    @JvmField var loader: RoomDirectoryLoader? = null

    override fun onUpdate(roomEntriesUpdate: List<RoomDirectorySearchEntryUpdate>) {
        val loader = loader!!
        synchronized(loader) {
            // The updates go to a copy: the state's first value is the loader's first list, and a
            // list changed in place would equal it, so the state would not move on.
            val rooms = ArrayList(loader.rooms)
            for (update in roomEntriesUpdate) {
                when (update) {
                    is RoomDirectorySearchEntryUpdate.Append -> rooms.addAll(update.values)
                    is RoomDirectorySearchEntryUpdate.Clear -> rooms.clear()
                    is RoomDirectorySearchEntryUpdate.PushFront -> rooms.add(0, update.value)
                    is RoomDirectorySearchEntryUpdate.PushBack -> rooms.add(update.value)
                    is RoomDirectorySearchEntryUpdate.PopFront -> if (rooms.isNotEmpty()) rooms.removeAt(0)
                    is RoomDirectorySearchEntryUpdate.PopBack -> if (rooms.isNotEmpty()) rooms.removeAt(rooms.size - 1)
                    is RoomDirectorySearchEntryUpdate.Insert -> rooms.add(update.index.toInt(), update.value)
                    is RoomDirectorySearchEntryUpdate.Set -> rooms[update.index.toInt()] = update.value
                    is RoomDirectorySearchEntryUpdate.Remove -> rooms.removeAt(update.index.toInt())
                    is RoomDirectorySearchEntryUpdate.Truncate ->
                        while (rooms.size > update.length.toInt()) rooms.removeAt(rooms.size - 1)
                    is RoomDirectorySearchEntryUpdate.Reset -> {
                        rooms.clear()
                        rooms.addAll(update.values)
                    }
                }
            }
            loader.rooms = rooms
            loader.roomsState.value = ArrayList(rooms)
        }
    }
}

/** The handle of the results listener, under the name the directory search reads it by. */
var RoomDirectoryLoader.resultsHandle: TaskHandle?
    get() = searchTask
    set(value) {
        searchTask = value
    }
