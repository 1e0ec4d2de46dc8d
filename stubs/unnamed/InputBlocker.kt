/*
 * Stand-in for material3's tooltip state as the tooltip's show (MatrixRoomActions kind 3) ends it:
 * release hides the tooltip once its time is up, unless it was shown under PreventUserInput.
 */
package unnamed

interface InputBlocker {
    fun release()
}
