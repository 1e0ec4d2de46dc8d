/*
 * One change to the results of a message search, as a diff on a vector of results: append, push
 * or pop at either end, insert, set or remove at an index, truncate to a length, clear or reset.
 */
package org.matrix.rustcomponents.sdk

sealed class SearchServiceResultsUpdate {
    data class Append(
        val values: List<SearchServiceResult>,
    ) : SearchServiceResultsUpdate() {
        companion object
    }

    object Clear : SearchServiceResultsUpdate()

    data class PushFront(
        val value: SearchServiceResult,
    ) : SearchServiceResultsUpdate() {
        companion object
    }

    data class PushBack(
        val value: SearchServiceResult,
    ) : SearchServiceResultsUpdate() {
        companion object
    }

    object PopFront : SearchServiceResultsUpdate()

    object PopBack : SearchServiceResultsUpdate()

    data class Insert(
        val index: UInt,
        val value: SearchServiceResult,
    ) : SearchServiceResultsUpdate() {
        companion object
    }

    data class Set(
        val index: UInt,
        val value: SearchServiceResult,
    ) : SearchServiceResultsUpdate() {
        companion object
    }

    data class Remove(
        val index: UInt,
    ) : SearchServiceResultsUpdate() {
        companion object
    }

    data class Truncate(
        val length: UInt,
    ) : SearchServiceResultsUpdate() {
        companion object
    }

    data class Reset(
        val values: List<SearchServiceResult>,
    ) : SearchServiceResultsUpdate() {
        companion object
    }

    companion object
}
