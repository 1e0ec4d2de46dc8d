/*
 * How far a transfer has come, in abstract units (encryption changes the byte count on the fly):
 * units done so far out of the total.
 */
package org.matrix.rustcomponents.sdk

data class AbstractProgress (
    var `current`: kotlin.ULong, 
    var `total`: kotlin.ULong
) {
    companion object
}
