/*
 * A user sharing their location live in a room: the last location they reported if any, who they
 * are, when the share started and for how long (in milliseconds) it stays live.
 */
package org.matrix.rustcomponents.sdk

data class LiveLocationShare (
    var `lastLocation`: LastLocation?,
    var `userId`: kotlin.String,
    var `ts`: kotlin.ULong,
    var `timeout`: kotlin.ULong
) {
    companion object
}
