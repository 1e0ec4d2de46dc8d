/*
 * Resolves a room from a trimmed id or alias through the session's client. It either joins the
 * room and returns the joined room's id, or fetches a read-only preview and maps it into a
 * TabRouteValue. Both paths close the returned room handle through use.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Joins or previews a room given its id or alias.
 */
class RoomPreviewLookup(
    private val session: ClientBridge,
    private val roomIdOrAlias: String,
    private val viaServers: List<String>
) {
    suspend fun joinRoom(): String {
        val client = session.syncManager.client
        val roomId = roomIdOrAlias.trim()
        val joined = client.joinRoomByIdOrAlias(roomId, viaServers)
        joined.use { room ->
            return room.id()
        }
    }

    suspend fun fetchPreview(): TabRouteValue? {
        return try {
            val roomId = roomIdOrAlias.trim()
            // The preview gets 15 seconds. On timeout withTimeoutOrNull yields null and the elvis
            // returns null from the whole method, the same result as any thrown error caught
            // below.
            val preview = withTimeoutOrNull(15_000) {
                fetchRoomPreview(roomId, session, viaServers)
            } ?: return null

            preview.use { room ->
                val info = room.info()
                // A blank name or topic is stored as null, so callers only need to check for null.
                val name = info.name?.takeIf { it.isNotBlank() }
                val topic = info.topic?.takeIf { it.isNotBlank() }
                TabRouteValue().apply {
                    this.roomId = info.roomId
                    canonicalAlias = info.canonicalAlias
                    this.name = name
                    this.topic = topic
                    numJoinedMembers = info.numJoinedMembers
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
    }
}
