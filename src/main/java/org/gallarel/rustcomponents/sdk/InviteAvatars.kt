/*
 * Whether avatars are shown on invites from people the user shares no room with.
 */
package org.gallarel.rustcomponents.sdk

enum class InviteAvatars {
    ON,
    OFF;

    companion object
}
