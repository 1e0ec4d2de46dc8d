/*
 * The type of a room: a plain room, a space holding other rooms, or another type given by name.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomType {
    object Room : RoomType()

    object Space : RoomType()

    data class Custom(
        val value: String,
    ) : RoomType() {
        companion object
    }

    companion object
}
