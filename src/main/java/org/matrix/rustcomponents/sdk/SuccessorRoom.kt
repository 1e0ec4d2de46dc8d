/*
 * Names the replacing room by its ID, with a reason that is null when no further details are
 * given. Equality compares both fields.
 */
package org.matrix.rustcomponents.sdk

/**
 * A room that is considered to be a successor of another room.
 *
 * The successor room is the room that replaces the current room.
 */
data class SuccessorRoom(
    /**
     * The ID of the room that is considered to be the successor.
     */
    var roomId: String, 
    /**
     * Further details on why this room is considered a successor.
     */
    var reason: String?
    ) {
    
    companion object
}
