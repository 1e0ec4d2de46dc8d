/*
 * A change to the list of live location shares of a room, in the vocabulary of list diffs: append,
 * clear, push or pop at either end, insert, set or remove at an index, truncate to a length, or
 * reset to new values.
 */
package org.matrix.rustcomponents.sdk

sealed class LiveLocationShareUpdate {
    data class Append(
        val `values`: List<LiveLocationShare>,
    ) : LiveLocationShareUpdate() {
        companion object
    }

    object Clear : LiveLocationShareUpdate()

    data class PushFront(
        val `value`: LiveLocationShare,
    ) : LiveLocationShareUpdate() {
        companion object
    }

    data class PushBack(
        val `value`: LiveLocationShare,
    ) : LiveLocationShareUpdate() {
        companion object
    }

    object PopFront : LiveLocationShareUpdate()

    object PopBack : LiveLocationShareUpdate()

    data class Insert(
        val `index`: kotlin.UInt,
        val `value`: LiveLocationShare,
    ) : LiveLocationShareUpdate() {
        companion object
    }

    data class Set(
        val `index`: kotlin.UInt,
        val `value`: LiveLocationShare,
    ) : LiveLocationShareUpdate() {
        companion object
    }

    data class Remove(
        val `index`: kotlin.UInt,
    ) : LiveLocationShareUpdate() {
        companion object
    }

    data class Truncate(
        val `length`: kotlin.UInt,
    ) : LiveLocationShareUpdate() {
        companion object
    }

    data class Reset(
        val `values`: List<LiveLocationShare>,
    ) : LiveLocationShareUpdate() {
        companion object
    }

    companion object
}
