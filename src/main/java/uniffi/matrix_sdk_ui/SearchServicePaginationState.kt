/*
 * Where the pagination of a search stands: idle, with whether the oldest results are reached, or
 * loading a page.
 */
package uniffi.matrix_sdk_ui

sealed class SearchServicePaginationState {
    data class Idle(
        val endReached: Boolean,
    ) : SearchServicePaginationState() {
        companion object
    }

    object Loading : SearchServicePaginationState()

    companion object
}
