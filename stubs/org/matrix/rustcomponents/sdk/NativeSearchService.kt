/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * SearchService, a search of the messages in one room the client's user is in, newest first.
 * setQuery starts over with a new query; paginate loads the next page of hits, with the state
 * loading while it does and idle after it, saying whether the last hit is in. The hits so far are
 * a list whose changes the results listeners hear.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.flow.MutableStateFlow
import uniffi.matrix_sdk_ui.SearchServicePaginationState

internal class NativeSearchService(val client: NativeClient, private val roomId: String) {
    /** The hits so far, a new list at each change. */
    val results = MutableStateFlow<List<SearchServiceResult>>(emptyList())

    val paginationState = MutableStateFlow<SearchServicePaginationState>(SearchServicePaginationState.Idle(false))

    private var query = ""
    private var next: Int? = 0

    @Synchronized
    fun setQuery(query: String) {
        this.query = query
        next = 0
        results.value = emptyList()
        paginationState.value = SearchServicePaginationState.Idle(false)
    }

    @Synchronized
    fun paginate() {
        val from = next ?: return
        paginationState.value = SearchServicePaginationState.Loading
        try {
            val page = client.homeserver.rooms.searchMessages(client.accessToken, query, roomId, PAGE_SIZE, from)
            next = page.next
            results.value = results.value + page.results.map { e ->
                SearchServiceResult(e.eventId, e.sender, e.content.optString("body"), e.originServerTs.toULong())
            }
        } finally {
            paginationState.value = SearchServicePaginationState.Idle(next == null)
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
