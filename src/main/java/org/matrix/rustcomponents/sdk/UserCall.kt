/*
 * A user taking part in a room call, by user id and the device they joined from.
 */
package org.matrix.rustcomponents.sdk

data class UserCall (
    var `userId`: kotlin.String,
    var `deviceId`: kotlin.String
) {
    companion object
}
