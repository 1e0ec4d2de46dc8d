/*
 * Represents room visibility as Private, Public, or a Custom case holding any other string.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomVisibility {
    object Private : RoomVisibility()

    object Public : RoomVisibility()

    data class Custom(
        val value: String,
    ) : RoomVisibility() {
        companion object
    }

    companion object
}
