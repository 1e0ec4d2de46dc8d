/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * RoomDirectorySearch, a search of a server's public room directory, page by page. search starts
 * over with a filter, a page size and the server to ask (the user's own when none); nextPage adds
 * the next page, until the directory has no more. The rooms found so far are a list whose changes
 * the results listeners hear.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.flow.MutableStateFlow

internal class NativeRoomDirectorySearch(val client: NativeClient) {
    /** The rooms found so far, a new list at each change. */
    val results = MutableStateFlow<List<RoomDescription>>(emptyList())

    private var filter: String? = null
    private var pageSize = 0
    private var server: String? = null
    private var nextBatch: String? = null
    private var pages = 0
    private var searched = false

    @Synchronized
    fun search(filter: String?, pageSize: Int, server: String?) {
        this.filter = filter
        this.pageSize = pageSize
        this.server = server
        nextBatch = null
        pages = 0
        searched = true
        results.value = emptyList()
        nextPage()
    }

    @Synchronized
    fun nextPage() {
        if (!searched) throw RoomCalls.genericError("No search to page through: call search first")
        if (isAtLastPage()) return
        val page = client.homeserver.rooms.publicRooms(server, filter, pageSize, nextBatch)
        nextBatch = page.nextBatch
        pages++
        results.value = results.value + page.rooms.map { p ->
            RoomDescription(p.roomId, p.name, p.topic, p.canonicalAlias, p.avatarUrl, p.joinedMembers.toULong())
        }
    }

    /** Whether the last page is loaded; not before the first one is. */
    @Synchronized
    fun isAtLastPage(): Boolean = pages > 0 && nextBatch == null

    @Synchronized
    fun loadedPages(): Int = pages
}
