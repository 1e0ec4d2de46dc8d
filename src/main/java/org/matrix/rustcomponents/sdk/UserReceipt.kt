/*
 * A user's read receipt in a room: the event it is on, and when it was sent, if known.
 */
package org.matrix.rustcomponents.sdk

data class UserReceipt (
    var `eventId`: kotlin.String, 
    var `timestamp`: kotlin.ULong?
) {
    companion object
}
