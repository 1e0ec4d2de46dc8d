/*
 * The room a sticker is sent into, as the sticker picker holds it: null until the room is open.
 */
package unnamed

import org.matrix.rustcomponents.sdk.Room

class RoomSummaryHolder {
    @JvmField
    var room: Room? = null
}
