/*
 * Bundles small suspending jobs, such as publishing a room's new info and fetching the next page
 * of a room's search results, into one class so each can be passed around as a single callable
 * object. The constructor fixes the inputs and the kind code, and each call to invoke casts those
 * inputs to the types its branch needs. A mismatch between kind and inputs surfaces as a
 * ClassCastException when invoke runs.
 */
package unnamed

import org.gallarel.rustcomponents.sdk.RoomInfo

/**
 * A group of small suspending tasks; [kind] selects which one [invoke] runs.
 * Each task takes its input from [first] and [second].
 */
class RoomInfoUpdateTask(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first as null, for kinds whose branch reads only second.
     */
    constructor(second: Any?, kind: Byte) : this(null, second, kind)

    /**
     * Picks the branch by kind.
     */
    override suspend operator fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            9 -> {
                (first as RoomController).buildRoomState(second as RoomInfo)
            }
            13 -> {
                // Pagination errors are swallowed, so a failed page fetch leaves the results
                // unchanged.
                runCatching { (second as SearchModel).searchService.paginate() }
            }
        }
        return Unit
    }
}
