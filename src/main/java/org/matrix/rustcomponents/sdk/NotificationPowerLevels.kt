/*
 * The power level a user needs in a room to trigger a room-wide (@room) notification.
 */
package org.matrix.rustcomponents.sdk

data class NotificationPowerLevels (
    var `room`: kotlin.Int
) {
    companion object
}
