/*
 * Holds a beacon's geo URI, ts value and optional description.
 */
package org.matrix.rustcomponents.sdk

data class BeaconInfo (
    var `geoUri`: kotlin.String, 
    var `ts`: kotlin.ULong, 
    var `description`: kotlin.String?, 
    )
{
    companion object
}
