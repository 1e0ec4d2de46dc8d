/*
 * The calls of a room directory search: a new search, the next page, whether the last page is in,
 * how many pages are, and the stream of results.
 */
package org.matrix.rustcomponents.sdk

interface RoomDirectorySearchInterface {
    suspend fun isAtLastPage(): Boolean

    suspend fun loadedPages(): UInt

    suspend fun nextPage()

    suspend fun results(listener: RoomDirectorySearchEntriesListener): TaskHandle

    suspend fun search(filter: String?, pageSize: UInt, serverName: String?)

    companion object
}
