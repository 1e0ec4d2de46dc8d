/*
 * One change to the entries of a room list, as a diff on a vector of rooms: append, push or pop
 * at either end, insert, set or remove at an index, truncate to a length, clear or reset. The
 * listener applies a batch of them in order.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomListEntriesUpdate {
    data class Append(
        val values: List<Room>,
    ) : RoomListEntriesUpdate() {
        companion object
    }

    object Clear : RoomListEntriesUpdate()

    data class PushFront(
        val value: Room,
    ) : RoomListEntriesUpdate() {
        companion object
    }

    data class PushBack(
        val value: Room,
    ) : RoomListEntriesUpdate() {
        companion object
    }

    object PopFront : RoomListEntriesUpdate()

    object PopBack : RoomListEntriesUpdate()

    data class Insert(
        val index: UInt,
        val value: Room,
    ) : RoomListEntriesUpdate() {
        companion object
    }

    data class Set(
        val index: UInt,
        val value: Room,
    ) : RoomListEntriesUpdate() {
        companion object
    }

    data class Remove(
        val index: UInt,
    ) : RoomListEntriesUpdate() {
        companion object
    }

    data class Truncate(
        val length: UInt,
    ) : RoomListEntriesUpdate() {
        companion object
    }

    data class Reset(
        val values: List<Room>,
    ) : RoomListEntriesUpdate() {
        companion object
    }

    companion object
}
