/*
 * One version of an edited event: the id of the event that brought it (the original or an
 * edit), when it was sent, and its body.
 */
package org.matrix.rustcomponents.sdk

data class EditRevisionRecord (
    var `eventId`: kotlin.String, 
    var `timestamp`: kotlin.ULong, 
    var `body`: kotlin.String
) {
    companion object
}
