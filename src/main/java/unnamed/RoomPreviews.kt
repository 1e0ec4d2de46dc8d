/*
 * The preview of a room the session knows, by id, reached through the given servers: what a room
 * link's dialog shows before the user joins. A room the client does not know yet has none here
 * (null), and the dialog then shows the link itself.
 */
package unnamed

import org.gallarel.rustcomponents.sdk.RoomPreview

suspend fun fetchRoomPreview(roomId: String, session: ClientBridge, viaServers: List<String>): RoomPreview? =
    session.syncManager.client.getRoom(roomId)?.use { it.previewRoom(viaServers) }
