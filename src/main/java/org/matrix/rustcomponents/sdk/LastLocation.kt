/*
 * The last location a live location share reported, and when.
 */
package org.matrix.rustcomponents.sdk

data class LastLocation (
    var `location`: LocationContent,
    var `ts`: kotlin.ULong
) {
    companion object
}
