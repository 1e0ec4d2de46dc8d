/*
 * A search results update crosses as a four-byte tag, its 1-based position in the order of the
 * cases, then the fields of its case: indices and lengths as four bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Each update case has a fixed tag from 1 to 11 shared by read and write. Clear, PopFront and
 * PopBack carry only their tag, and every other case adds a payload after it.
 */
public object FfiConverterTypeSearchServiceResultsUpdate : FfiConverterRustBuffer<SearchServiceResultsUpdate> {
    override fun read(buf: ByteBuffer): SearchServiceResultsUpdate {
        // Tags outside 1 to 11 throw. For tags 2, 5 and 6, no bytes past the tag are consumed.
        return when (buf.getInt()) {
            // Append (tag 1) and Reset (tag 11) have the same layout, a whole sequence of results
            // read through the sequence converter. Only the tag tells them apart.
            1 -> SearchServiceResultsUpdate.Append(FfiConverterSequenceTypeSearchServiceResult.INSTANCE.read(buf))
            2 -> SearchServiceResultsUpdate.Clear
            3 -> SearchServiceResultsUpdate.PushFront(FfiConverterTypeSearchServiceResult.read(buf))
            4 -> SearchServiceResultsUpdate.PushBack(FfiConverterTypeSearchServiceResult.read(buf))
            5 -> SearchServiceResultsUpdate.PopFront
            6 -> SearchServiceResultsUpdate.PopBack
            // Arguments are evaluated left to right, so the index is read before the result. This
            // matches write, which emits the index first.
            7 -> SearchServiceResultsUpdate.Insert(FfiConverterUInt.read(buf), FfiConverterTypeSearchServiceResult.read(buf))
            8 -> SearchServiceResultsUpdate.Set(FfiConverterUInt.read(buf), FfiConverterTypeSearchServiceResult.read(buf))
            // Remove and Truncate also share a layout, a single UInt after the tag, and are told
            // apart only by tags 9 and 10.
            9 -> SearchServiceResultsUpdate.Remove(FfiConverterUInt.read(buf))
            10 -> SearchServiceResultsUpdate.Truncate(FfiConverterUInt.read(buf))
            11 -> SearchServiceResultsUpdate.Reset(FfiConverterSequenceTypeSearchServiceResult.INSTANCE.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The tag's 4 bytes are added once outside the when, so each branch counts only its payload.
     * That is why the tag-only cases give 0L. For example, Remove needs 4 plus the UInt size of
     * its index.
     */
    override fun allocationSize_I7RO_PI(value: SearchServiceResultsUpdate): Long = 4L + when (value) {
        is SearchServiceResultsUpdate.Append -> FfiConverterSequenceTypeSearchServiceResult.INSTANCE.allocationSize_I7RO_PI(value.values)
        is SearchServiceResultsUpdate.Clear -> 0L
        is SearchServiceResultsUpdate.PushFront -> FfiConverterTypeSearchServiceResult.allocationSize_I7RO_PI(value.value)
        is SearchServiceResultsUpdate.PushBack -> FfiConverterTypeSearchServiceResult.allocationSize_I7RO_PI(value.value)
        is SearchServiceResultsUpdate.PopFront -> 0L
        is SearchServiceResultsUpdate.PopBack -> 0L
        is SearchServiceResultsUpdate.Insert -> FfiConverterUInt.allocationSize_I7RO_PI(value.index) + FfiConverterTypeSearchServiceResult.allocationSize_I7RO_PI(value.value)
        is SearchServiceResultsUpdate.Set -> FfiConverterUInt.allocationSize_I7RO_PI(value.index) + FfiConverterTypeSearchServiceResult.allocationSize_I7RO_PI(value.value)
        is SearchServiceResultsUpdate.Remove -> FfiConverterUInt.allocationSize_I7RO_PI(value.index)
        is SearchServiceResultsUpdate.Truncate -> FfiConverterUInt.allocationSize_I7RO_PI(value.length)
        is SearchServiceResultsUpdate.Reset -> FfiConverterSequenceTypeSearchServiceResult.INSTANCE.allocationSize_I7RO_PI(value.values)
    }

    /**
     * Each branch must write the tag that read maps back to the same case. Changing a number here
     * without changing read would decode the update as a different case.
     */
    override fun write(value: SearchServiceResultsUpdate, buf: ByteBuffer) {
        when (value) {
            is SearchServiceResultsUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeSearchServiceResult.INSTANCE.write(value.values, buf)
            }
            is SearchServiceResultsUpdate.Clear -> buf.putInt(2)
            is SearchServiceResultsUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeSearchServiceResult.write(value.value, buf)
            }
            is SearchServiceResultsUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeSearchServiceResult.write(value.value, buf)
            }
            is SearchServiceResultsUpdate.PopFront -> buf.putInt(5)
            is SearchServiceResultsUpdate.PopBack -> buf.putInt(6)
            is SearchServiceResultsUpdate.Insert -> {
                // The index goes before the result, the same order read consumes them in.
                buf.putInt(7)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeSearchServiceResult.write(value.value, buf)
            }
            is SearchServiceResultsUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeSearchServiceResult.write(value.value, buf)
            }
            is SearchServiceResultsUpdate.Remove -> {
                // Remove and Truncate produce identical bytes apart from the tag, so the 9 here
                // and the 10 below must not be swapped.
                buf.putInt(9)
                FfiConverterUInt.write(value.index, buf)
            }
            is SearchServiceResultsUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.length, buf)
            }
            is SearchServiceResultsUpdate.Reset -> {
                buf.putInt(11)
                // Tag 11 is the only thing that keeps Reset from being read back as Append.
                FfiConverterSequenceTypeSearchServiceResult.INSTANCE.write(value.values, buf)
            }
        }
    }
}
