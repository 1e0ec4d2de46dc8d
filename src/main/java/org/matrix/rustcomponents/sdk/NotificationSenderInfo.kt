/*
 * Who sent the event of a notification, as the room knows them: display name and avatar if any,
 * and whether the display name is shared with another member (so the user id must be shown beside
 * it).
 */
package org.matrix.rustcomponents.sdk

data class NotificationSenderInfo (
    var `displayName`: kotlin.String?,
    var `avatarUrl`: kotlin.String?,
    var `isNameAmbiguous`: kotlin.Boolean
) {
    companion object
}
