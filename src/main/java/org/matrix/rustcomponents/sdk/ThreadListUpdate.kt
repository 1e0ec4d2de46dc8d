/*
 * One change to a room's thread list, in the order the changes apply: threads appended, pushed
 * at either end, inserted, set or removed at an index, the list truncated, cleared, popped at
 * either end, or reset to new threads.
 */
package org.matrix.rustcomponents.sdk

sealed class ThreadListUpdate {
    data class Append(
        val `values`: List<ThreadListItem>,
    ) : ThreadListUpdate() {
        companion object
    }

    object Clear : ThreadListUpdate()

    data class PushFront(
        val `value`: ThreadListItem,
    ) : ThreadListUpdate() {
        companion object
    }

    data class PushBack(
        val `value`: ThreadListItem,
    ) : ThreadListUpdate() {
        companion object
    }

    object PopFront : ThreadListUpdate()

    object PopBack : ThreadListUpdate()

    data class Insert(
        val `index`: kotlin.UInt,
        val `value`: ThreadListItem,
    ) : ThreadListUpdate() {
        companion object
    }

    data class Set(
        val `index`: kotlin.UInt,
        val `value`: ThreadListItem,
    ) : ThreadListUpdate() {
        companion object
    }

    data class Remove(
        val `index`: kotlin.UInt,
    ) : ThreadListUpdate() {
        companion object
    }

    data class Truncate(
        val `length`: kotlin.UInt,
    ) : ThreadListUpdate() {
        companion object
    }

    data class Reset(
        val `values`: List<ThreadListItem>,
    ) : ThreadListUpdate() {
        companion object
    }

    companion object
}
