/*
 * Stand-in for material3's tooltip: the showing of a tooltip (MatrixRoomActions kind 3), which
 * awaitIdle suspends through until the tooltip is hidden or its time runs out.
 */
package unnamed

interface LoadingState {
    suspend fun awaitIdle()
}
