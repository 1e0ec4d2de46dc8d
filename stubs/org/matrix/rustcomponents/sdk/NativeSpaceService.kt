/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * client's SpaceService, which opens the list of a space's children.
 */
package org.matrix.rustcomponents.sdk

internal class NativeSpaceService(val client: NativeClient) {
    /** The space's room list, empty until paginated; a space the user may not see is refused. */
    fun spaceRoomList(spaceId: String): NativeSpaceRoomList {
        client.homeserver.rooms.preview(client.accessToken, spaceId)
        return NativeSpaceRoomList(client, spaceId)
    }
}
