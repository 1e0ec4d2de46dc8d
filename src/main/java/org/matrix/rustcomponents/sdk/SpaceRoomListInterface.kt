/*
 * What a space room list offers: paging through the rooms of the space, its pagination state, its
 * rooms and the space itself, and listeners for changes to each.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.SpaceRoomListPaginationState

interface SpaceRoomListInterface {
    suspend fun `paginate`()

    fun `paginationState`(): SpaceRoomListPaginationState

    suspend fun `reset`()

    suspend fun `rooms`(): List<SpaceRoom>

    fun `space`(): SpaceRoom?

    fun `subscribeToPaginationStateUpdates`(`listener`: SpaceRoomListPaginationStateListener): TaskHandle

    suspend fun `subscribeToRoomUpdate`(`listener`: SpaceRoomListEntriesListener): TaskHandle

    fun `subscribeToSpaceUpdates`(`listener`: SpaceRoomListSpaceListener): TaskHandle

    companion object
}
