/*
 * The pagination state of a room's thread list: idle (with whether the oldest thread has been
 * reached) or loading a page.
 */
package uniffi.matrix_sdk_ui

sealed class ThreadListPaginationState {
    data class Idle(
        val `endReached`: Boolean,
    ) : ThreadListPaginationState() {
        companion object
    }

    object Loading : ThreadListPaginationState()

    companion object
}
