/*
 * A change to a list of space rooms, in the vocabulary of list diffs: append, clear, push or pop
 * at either end, insert, set or remove at an index, truncate to a length, or reset to new values.
 */
package org.matrix.rustcomponents.sdk

sealed class SpaceListUpdate {
    data class Append(
        val `values`: List<SpaceRoom>,
    ) : SpaceListUpdate() {
        companion object
    }

    object Clear : SpaceListUpdate()

    data class PushFront(
        val `value`: SpaceRoom,
    ) : SpaceListUpdate() {
        companion object
    }

    data class PushBack(
        val `value`: SpaceRoom,
    ) : SpaceListUpdate() {
        companion object
    }

    object PopFront : SpaceListUpdate()

    object PopBack : SpaceListUpdate()

    data class Insert(
        val `index`: kotlin.UInt,
        val `value`: SpaceRoom,
    ) : SpaceListUpdate() {
        companion object
    }

    data class Set(
        val `index`: kotlin.UInt,
        val `value`: SpaceRoom,
    ) : SpaceListUpdate() {
        companion object
    }

    data class Remove(
        val `index`: kotlin.UInt,
    ) : SpaceListUpdate() {
        companion object
    }

    data class Truncate(
        val `length`: kotlin.UInt,
    ) : SpaceListUpdate() {
        companion object
    }

    data class Reset(
        val `values`: List<SpaceRoom>,
    ) : SpaceListUpdate() {
        companion object
    }

    companion object
}
