/*
 * A condition an event must meet for a conditional push rule to apply: a field matching a glob
 * pattern, the body containing the user's display name, the room's member count compared with a
 * bound (as the spec writes it, e.g. "==2"), or the sender having the power to notify the room for
 * a key.
 */
package org.matrix.rustcomponents.sdk

sealed class PushCondition {
    data class EventMatch(
        val `key`: kotlin.String,
        val `pattern`: kotlin.String,
    ) : PushCondition() {
        companion object
    }

    object ContainsDisplayName : PushCondition()

    data class RoomMemberCount(
        val `is`: kotlin.String,
    ) : PushCondition() {
        companion object
    }

    data class SenderNotificationPermission(
        val `key`: kotlin.String,
    ) : PushCondition() {
        companion object
    }

    companion object
}
