/*
 * A change to the list of space filters, in the vocabulary of list diffs: append, clear, push or
 * pop at either end, insert, set or remove at an index, truncate to a length, or reset to new
 * values.
 */
package org.matrix.rustcomponents.sdk

sealed class SpaceFilterUpdate {
    data class Append(
        val `values`: List<SpaceFilter>,
    ) : SpaceFilterUpdate() {
        companion object
    }

    object Clear : SpaceFilterUpdate()

    data class PushFront(
        val `value`: SpaceFilter,
    ) : SpaceFilterUpdate() {
        companion object
    }

    data class PushBack(
        val `value`: SpaceFilter,
    ) : SpaceFilterUpdate() {
        companion object
    }

    object PopFront : SpaceFilterUpdate()

    object PopBack : SpaceFilterUpdate()

    data class Insert(
        val `index`: kotlin.UInt,
        val `value`: SpaceFilter,
    ) : SpaceFilterUpdate() {
        companion object
    }

    data class Set(
        val `index`: kotlin.UInt,
        val `value`: SpaceFilter,
    ) : SpaceFilterUpdate() {
        companion object
    }

    data class Remove(
        val `index`: kotlin.UInt,
    ) : SpaceFilterUpdate() {
        companion object
    }

    data class Truncate(
        val `length`: kotlin.UInt,
    ) : SpaceFilterUpdate() {
        companion object
    }

    data class Reset(
        val `values`: List<SpaceFilter>,
    ) : SpaceFilterUpdate() {
        companion object
    }

    companion object
}
