/*
 * Whether the avatars of rooms and users in invitations are shown.
 */
package org.matrix.rustcomponents.sdk

enum class InviteAvatars {
    ON,
    OFF;
    companion object
}
