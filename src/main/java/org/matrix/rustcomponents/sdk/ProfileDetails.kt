/*
 * A sender's profile as the timeline knows it: not available, being fetched, ready (display
 * name, whether that name is ambiguous in the room, avatar URL), or failed with a message.
 */
package org.matrix.rustcomponents.sdk

sealed class ProfileDetails {
    object Unavailable : ProfileDetails()

    object Pending : ProfileDetails()

    data class Ready(
        val `displayName`: kotlin.String?,
        val `displayNameAmbiguous`: kotlin.Boolean,
        val `avatarUrl`: kotlin.String?,
    ) : ProfileDetails() {
        companion object
    }

    data class Error(
        val `message`: kotlin.String,
    ) : ProfileDetails() {
        companion object
    }

    companion object
}
