/*
 * The calls of a room list: its loading state and its entries.
 */
package org.matrix.rustcomponents.sdk

interface RoomListInterface {
    fun loadingState(listener: RoomListLoadingStateListener): RoomListLoadingStateResult

    fun entriesWithDynamicAdapters(pageSize: UInt, listener: RoomListEntriesListener): RoomListEntriesWithDynamicAdaptersResult

    companion object
}
