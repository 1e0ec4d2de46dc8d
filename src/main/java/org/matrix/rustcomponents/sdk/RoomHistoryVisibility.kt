/*
 * Who can read a room's history: anyone, the members since the room's start, the members since
 * their invite, the members since they joined, or a rule given by name.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomHistoryVisibility {
    object Invited : RoomHistoryVisibility()

    object Shared : RoomHistoryVisibility()

    object WorldReadable : RoomHistoryVisibility()

    object Joined : RoomHistoryVisibility()

    data class Custom(
        val repr: String,
    ) : RoomHistoryVisibility() {
        companion object
    }

    companion object
}
