/*
 * A thread list change crosses as a four-byte tag in declaration order (1 Append ... 11 Reset)
 * followed by its index, length or threads.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Each ThreadListUpdate variant has a fixed tag number, and the when blocks in read,
 * allocationSize_I7RO_PI and write must use the same number for the same variant. Only the branch
 * the tag selects decodes the payload after it, so a wrong tag misreads everything that follows in
 * buf.
 */
public object FfiConverterTypeThreadListUpdate : FfiConverterRustBuffer<ThreadListUpdate> {
    override fun read(buf: ByteBuffer): ThreadListUpdate {
        // The tag is read first and picks the branch. Any value outside 1 to 11, such as 0 or 12,
        // falls to else and throws instead of guessing a variant.
        return when (buf.getInt()) {
            1 -> ThreadListUpdate.Append(
                FfiConverterSequenceTypeThreadListItem.INSTANCE.read(buf),
            )
            // Clear, PopFront and PopBack carry no payload, so only the tag is consumed and the
            // shared objects are returned.
            2 -> ThreadListUpdate.Clear
            3 -> ThreadListUpdate.PushFront(
                FfiConverterTypeThreadListItem.read(buf),
            )
            4 -> ThreadListUpdate.PushBack(
                FfiConverterTypeThreadListItem.read(buf),
            )
            5 -> ThreadListUpdate.PopFront
            6 -> ThreadListUpdate.PopBack
            // Insert and Set both carry an index and then an item, in the same order write uses.
            // For example, an Insert at index 2 is tag 7, the UInt 2, then the item.
            7 -> ThreadListUpdate.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeThreadListItem.read(buf),
            )
            8 -> ThreadListUpdate.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeThreadListItem.read(buf),
            )
            9 -> ThreadListUpdate.Remove(
                FfiConverterUInt.read(buf),
            )
            // Truncate's single UInt is a length, not an index, though it is encoded the same way
            // as Remove's.
            10 -> ThreadListUpdate.Truncate(
                FfiConverterUInt.read(buf),
            )
            // Reset carries a whole sequence, like Append, so the two are told apart only by tag
            // 11 versus tag 1.
            11 -> ThreadListUpdate.Reset(
                FfiConverterSequenceTypeThreadListItem.INSTANCE.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every branch starts with 4L for the Int tag that write puts with putInt, then adds the
     * payload size; variants with no payload are exactly 4 bytes. This when is an expression with
     * no else, so adding a variant without a branch here stops compiling.
     */
    override fun allocationSize_I7RO_PI(value: ThreadListUpdate): Long = when (value) {
        is ThreadListUpdate.Append -> 4L +
            FfiConverterSequenceTypeThreadListItem.INSTANCE.allocationSize_I7RO_PI(value.`values`)
        is ThreadListUpdate.Clear -> 4L
        is ThreadListUpdate.PushFront -> 4L +
            FfiConverterTypeThreadListItem.allocationSize_I7RO_PI(value.`value`)
        is ThreadListUpdate.PushBack -> 4L +
            FfiConverterTypeThreadListItem.allocationSize_I7RO_PI(value.`value`)
        is ThreadListUpdate.PopFront -> 4L
        is ThreadListUpdate.PopBack -> 4L
        is ThreadListUpdate.Insert -> 4L +
            FfiConverterUInt.allocationSize_I7RO_PI(value.`index`) +
            FfiConverterTypeThreadListItem.allocationSize_I7RO_PI(value.`value`)
        is ThreadListUpdate.Set -> 4L +
            FfiConverterUInt.allocationSize_I7RO_PI(value.`index`) +
            FfiConverterTypeThreadListItem.allocationSize_I7RO_PI(value.`value`)
        is ThreadListUpdate.Remove -> 4L +
            FfiConverterUInt.allocationSize_I7RO_PI(value.`index`)
        is ThreadListUpdate.Truncate -> 4L +
            FfiConverterUInt.allocationSize_I7RO_PI(value.`length`)
        is ThreadListUpdate.Reset -> 4L +
            FfiConverterSequenceTypeThreadListItem.INSTANCE.allocationSize_I7RO_PI(value.`values`)
    }

    /**
     * The tag is written before the payload, and the payload follows in the order read expects. If
     * buf has fewer bytes remaining than allocationSize_I7RO_PI(value), ByteBuffer's put calls
     * throw BufferOverflowException.
     */
    override fun write(value: ThreadListUpdate, buf: ByteBuffer) {
        when (value) {
            is ThreadListUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeThreadListItem.INSTANCE.write(value.`values`, buf)
            }
            is ThreadListUpdate.Clear -> buf.putInt(2)
            is ThreadListUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeThreadListItem.write(value.`value`, buf)
            }
            is ThreadListUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeThreadListItem.write(value.`value`, buf)
            }
            is ThreadListUpdate.PopFront -> buf.putInt(5)
            is ThreadListUpdate.PopBack -> buf.putInt(6)
            is ThreadListUpdate.Insert -> {
                // The index must be written before the item, because read's Insert branch takes
                // the UInt first.
                buf.putInt(7)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeThreadListItem.write(value.`value`, buf)
            }
            is ThreadListUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeThreadListItem.write(value.`value`, buf)
            }
            is ThreadListUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.`index`, buf)
            }
            is ThreadListUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.`length`, buf)
            }
            is ThreadListUpdate.Reset -> {
                buf.putInt(11)
                FfiConverterSequenceTypeThreadListItem.INSTANCE.write(value.`values`, buf)
            }
        }
    }
}
