/*
 * Told each time the pagination state of a space room list changes.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.SpaceRoomListPaginationState

interface SpaceRoomListPaginationStateListener {
    fun `onUpdate`(`paginationState`: SpaceRoomListPaginationState)

    companion object
}
