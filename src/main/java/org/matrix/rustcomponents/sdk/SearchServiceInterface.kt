/*
 * The calls of a message search: setting the query, fetching the next page of results, where the
 * pagination stands, and the streams of pagination states and results.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.SearchServicePaginationState

interface SearchServiceInterface {
    suspend fun paginate()

    fun paginationState(): SearchServicePaginationState

    suspend fun setQuery(query: String)

    fun subscribeToPaginationStateUpdates(listener: SearchServicePaginationStateListener): TaskHandle

    suspend fun subscribeToResults(listener: SearchServiceResultsListener): TaskHandle

    companion object
}
