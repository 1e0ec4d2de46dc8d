/*
 * Told each change of where the pagination of a search stands, until the TaskHandle from
 * SearchService.subscribeToPaginationStateUpdates is cancelled.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.SearchServicePaginationState

interface SearchServicePaginationStateListener {
    fun onUpdate(paginationState: SearchServicePaginationState)

    companion object
}
