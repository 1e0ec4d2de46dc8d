/*
 * Loads the child rooms of a space for the given query and maps them into SpaceRoomItem values.
 * The SDK list is paged up front before rooms() is read, so the result holds every room fetched by
 * those pages. The list handle is closed by use once mapping ends.
 */
package unnamed

import org.matrix.rustcomponents.sdk.Membership
import org.matrix.rustcomponents.sdk.RoomType
import uniffi.matrix_sdk_ui.SpaceRoomListPaginationState

class SpaceRoomListLoader(
    private val spaceSource: SpaceServiceProvider,
    private val query: String
) {
    suspend fun load(): List<SpaceRoomItem> {
        val spaceService = spaceSource.getSpaceService()
        val spaceRoomList = spaceService.spaceRoomList(query)
        spaceRoomList.use { list ->
            list.paginate()
            // At most ten pages in total; stops early once the end is reached.
            for (page in 1 until 10) {
                // Only an Idle state with endReached set stops the loop. Any other state, or a
                // failed cast giving null, fetches another page.
                val state = list.paginationState() as? SpaceRoomListPaginationState.Idle
                if (state?.endReached == true) break
                list.paginate()
            }
            return list.rooms().map { room ->
                val displayName = room.displayName.ifBlank { room.canonicalAlias ?: room.roomId }
                val topic = room.topic?.takeIf { it.isNotBlank() }
                SpaceRoomItem().apply {
                    roomId = room.roomId
                    this.displayName = displayName
                    this.topic = topic
                    avatarUrl = room.avatarUrl
                    numJoinedMembers = room.numJoinedMembers
                    isSpace = room.roomType is RoomType.Space
                    isJoined = room.state == Membership.JOINED
                    via = room.via
                }
            }
        }
    }
}
