/*
 * Whether a space room list is fetching a page: idle (and whether the last page has been reached),
 * or loading.
 */
package uniffi.matrix_sdk_ui

sealed class SpaceRoomListPaginationState {
    data class Idle(
        val `endReached`: kotlin.Boolean,
    ) : SpaceRoomListPaginationState() {
        companion object
    }

    object Loading : SpaceRoomListPaginationState()

    companion object
}
