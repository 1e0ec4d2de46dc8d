/*
 * A user's public profile: user id, display name and avatar URL, and the status and call indicator
 * the user may have set. The last two default to null, since a profile made up by the app (before
 * the server answered) has neither.
 */
package org.matrix.rustcomponents.sdk

data class UserProfile (
    var `userId`: kotlin.String,
    var `displayName`: kotlin.String?,
    var `avatarUrl`: kotlin.String?,
    var `status`: UserStatus? = null,
    var `call`: UserCall? = null
) {
    companion object
}
