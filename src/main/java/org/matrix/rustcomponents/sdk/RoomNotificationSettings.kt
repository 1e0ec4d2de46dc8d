/*
 * A room's notification mode together with whether that mode is the default one or a rule the user
 * set for the room.
 */
package org.matrix.rustcomponents.sdk

data class RoomNotificationSettings (
    var `mode`: RoomNotificationMode,
    var `isDefault`: kotlin.Boolean
) {
    companion object
}
