/*
 * The preview of a room by id or alias, for a user who may not be in it: what a room link's dialog
 * shows before the user joins. An alias (#room:server) is resolved by its own server; an id is
 * reached through the given servers. showRoomPreview is the link dialog's effect (RoomInfoEffect).
 */
package unnamed

import org.matrix.rustcomponents.sdk.RoomPreview

suspend fun fetchRoomPreview(roomIdOrAlias: String, session: ClientBridge, viaServers: List<String>): RoomPreview {
    val client = session.syncManager.client
    return if (roomIdOrAlias.startsWith("#")) {
        client.getRoomPreviewFromRoomAlias(roomIdOrAlias)
    } else {
        client.getRoomPreviewFromRoomId(roomIdOrAlias, viaServers)
    }
}

/** Puts the preview of a room link into value (null when there is none) and then clears loading. */
suspend fun showRoomPreview(client: ClientBridge, route: String, via: List<String>, value: MutableCell, loading: MutableCell) {
    value.setValue(RoomPreviewLookup(client, route, via).fetchPreview())
    loading.setValue(false)
}
