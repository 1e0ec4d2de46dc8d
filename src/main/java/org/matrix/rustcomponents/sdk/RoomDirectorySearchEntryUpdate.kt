/*
 * One change to the results of a room directory search, as a diff on a vector of room
 * descriptions: append, push or pop at either end, insert, set or remove at an index, truncate
 * to a length, clear or reset.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomDirectorySearchEntryUpdate {
    data class Append(
        val values: List<RoomDescription>,
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    object Clear : RoomDirectorySearchEntryUpdate()

    data class PushFront(
        val value: RoomDescription,
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    data class PushBack(
        val value: RoomDescription,
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    object PopFront : RoomDirectorySearchEntryUpdate()

    object PopBack : RoomDirectorySearchEntryUpdate()

    data class Insert(
        val index: UInt,
        val value: RoomDescription,
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    data class Set(
        val index: UInt,
        val value: RoomDescription,
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    data class Remove(
        val index: UInt,
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    data class Truncate(
        val length: UInt,
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    data class Reset(
        val values: List<RoomDescription>,
    ) : RoomDirectorySearchEntryUpdate() {
        companion object
    }

    companion object
}
