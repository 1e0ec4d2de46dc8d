/*
 * Bundles small suspending jobs, such as publishing a room's new info, into one class so each can
 * be passed around as a single callable object. The constructor fixes the inputs and the kind code,
 * and each call to invoke casts those inputs to the types its branch needs. A mismatch between
 * kind and inputs surfaces as a ClassCastException when invoke runs.
 */
package unnamed

import org.gallarel.rustcomponents.sdk.RoomInfo

/**
 * A group of small suspending tasks; [kind] selects which one [invoke] runs.
 * Some tasks take their input from [first] and [second], others from the receiver passed to [invoke].
 */
class RoomInfoUpdateTask(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Picks the branch by kind.
     */
    override suspend operator fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            9 -> {
                (first as RoomController).buildRoomState(second as RoomInfo)
            }
        }
        return Unit
    }
}
