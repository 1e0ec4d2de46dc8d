/*
 * One change to a timeline's list of items, in the order the changes apply: items appended,
 * pushed at either end, inserted, set or removed at an index, the list truncated, cleared, popped
 * at either end, or reset to new items.
 */
package org.matrix.rustcomponents.sdk

sealed class TimelineDiff : Disposable {
    data class Append(
        val `values`: List<TimelineItem>,
    ) : TimelineDiff() {
        companion object
    }

    object Clear : TimelineDiff()

    data class PushFront(
        val `value`: TimelineItem,
    ) : TimelineDiff() {
        companion object
    }

    data class PushBack(
        val `value`: TimelineItem,
    ) : TimelineDiff() {
        companion object
    }

    object PopFront : TimelineDiff()

    object PopBack : TimelineDiff()

    data class Insert(
        val `index`: kotlin.UInt,
        val `value`: TimelineItem,
    ) : TimelineDiff() {
        companion object
    }

    data class Set(
        val `index`: kotlin.UInt,
        val `value`: TimelineItem,
    ) : TimelineDiff() {
        companion object
    }

    data class Remove(
        val `index`: kotlin.UInt,
    ) : TimelineDiff() {
        companion object
    }

    data class Truncate(
        val `length`: kotlin.UInt,
    ) : TimelineDiff() {
        companion object
    }

    data class Reset(
        val `values`: List<TimelineItem>,
    ) : TimelineDiff() {
        companion object
    }

    override fun destroy() {
        // The items are Rust objects; the other diffs hold none.
        when (this) {
            is Append -> Disposable.destroy(this.`values`)
            is PushFront -> Disposable.destroy(this.`value`)
            is PushBack -> Disposable.destroy(this.`value`)
            is Insert -> Disposable.destroy(this.`value`)
            is Set -> Disposable.destroy(this.`value`)
            is Reset -> Disposable.destroy(this.`values`)
            is Clear, is PopFront, is PopBack, is Remove, is Truncate -> Unit
        }
    }

    companion object
}
