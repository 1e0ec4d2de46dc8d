/*
 * Stand-in for the state holder of Coil's AsyncImagePainter: the slot a target shows a request in.
 * update puts a new state in a Compose state, so that what shows the slot is composed again;
 * filtered says whether the slot draws through a colour filter.
 */
package unnamed

class ImageSlot(val filtered: Boolean) {
    private val current = States.mutableStateOf(SlotState(null))

    val state: SlotState
        get() = current.value as SlotState

    fun update(state: SlotState) {
        current.value = state
    }
}
