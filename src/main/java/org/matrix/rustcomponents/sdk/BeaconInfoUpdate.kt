/*
 * Pairs a room ID and event ID with a live flag.
 */
package org.matrix.rustcomponents.sdk

data class BeaconInfoUpdate (
    var `roomId`: kotlin.String, 
    var `eventId`: kotlin.String, 
    var `live`: kotlin.Boolean, 
    )
{
    companion object
}
