/*
 * Encodes a LiveLocationShareUpdate as its variant number, counted from 1 in declaration order,
 * followed by the variant's fields.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Each variant's tag is a 4-byte int fixed by its position. Read's when, allocationSize's when and
 * write's putInt calls must give each variant the same number, because the bytes carry no names.
 */
public object FfiConverterTypeLiveLocationShareUpdate : FfiConverterRustBuffer<LiveLocationShareUpdate> {
    override fun read(buf: ByteBuffer): LiveLocationShareUpdate {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            // Append and Reset (tag 11) both carry a whole sequence of shares, so only the tag
            // tells them apart.
            1 -> LiveLocationShareUpdate.Append(
                FfiConverterSequenceTypeLiveLocationShare.read(buf),
            )
            // Clear, PopFront and PopBack are bare tags with nothing after them, so the next read
            // starts right after these 4 bytes.
            2 -> LiveLocationShareUpdate.Clear
            3 -> LiveLocationShareUpdate.PushFront(
                FfiConverterTypeLiveLocationShare.read(buf),
            )
            4 -> LiveLocationShareUpdate.PushBack(
                FfiConverterTypeLiveLocationShare.read(buf),
            )
            5 -> LiveLocationShareUpdate.PopFront
            6 -> LiveLocationShareUpdate.PopBack
            // Insert and Set both read the UInt index before the share, matching write. If the
            // share were read first, it would take the index bytes as part of its fields.
            7 -> LiveLocationShareUpdate.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeLiveLocationShare.read(buf),
            )
            8 -> LiveLocationShareUpdate.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeLiveLocationShare.read(buf),
            )
            // Remove carries only an index and Truncate only a length, each a UInt.
            9 -> LiveLocationShareUpdate.Remove(
                FfiConverterUInt.read(buf),
            )
            10 -> LiveLocationShareUpdate.Truncate(
                FfiConverterUInt.read(buf),
            )
            11 -> LiveLocationShareUpdate.Reset(
                FfiConverterSequenceTypeLiveLocationShare.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every size starts with 4 for the tag. Bare variants such as Clear or PopBack are just that
     * 4, while Remove is 4 plus the size of its UInt index.
     */
    override fun allocationSize_I7RO_PI(value: LiveLocationShareUpdate): Long = when (value) {
        is LiveLocationShareUpdate.Append -> (
            4L
            + FfiConverterSequenceTypeLiveLocationShare.allocationSize_I7RO_PI(value.`values`)
        )
        is LiveLocationShareUpdate.Clear -> 4L
        is LiveLocationShareUpdate.PushFront -> (
            4L
            + FfiConverterTypeLiveLocationShare.allocationSize_I7RO_PI(value.`value`)
        )
        is LiveLocationShareUpdate.PushBack -> (
            4L
            + FfiConverterTypeLiveLocationShare.allocationSize_I7RO_PI(value.`value`)
        )
        is LiveLocationShareUpdate.PopFront -> 4L
        is LiveLocationShareUpdate.PopBack -> 4L
        is LiveLocationShareUpdate.Insert -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`index`)
            + FfiConverterTypeLiveLocationShare.allocationSize_I7RO_PI(value.`value`)
        )
        is LiveLocationShareUpdate.Set -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`index`)
            + FfiConverterTypeLiveLocationShare.allocationSize_I7RO_PI(value.`value`)
        )
        is LiveLocationShareUpdate.Remove -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`index`)
        )
        is LiveLocationShareUpdate.Truncate -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`length`)
        )
        is LiveLocationShareUpdate.Reset -> (
            4L
            + FfiConverterSequenceTypeLiveLocationShare.allocationSize_I7RO_PI(value.`values`)
        )
    }

    /**
     * Writes the tag first, then the variant's fields in the same order read takes them.
     */
    override fun write(value: LiveLocationShareUpdate, buf: ByteBuffer) {
        // The when is used as an expression through the trailing let, so the compiler rejects it
        // if any variant of LiveLocationShareUpdate has no branch.
        when (value) {
            is LiveLocationShareUpdate.Append -> {
                // Tag 1 here must match the 1 -> Append branch in read.
                buf.putInt(1)
                FfiConverterSequenceTypeLiveLocationShare.write(value.`values`, buf)
                Unit
            }
            is LiveLocationShareUpdate.Clear -> {
                // Clear writes only its tag, 4 bytes in all, which is what allocationSize gives
                // for it.
                buf.putInt(2)
                Unit
            }
            is LiveLocationShareUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeLiveLocationShare.write(value.`value`, buf)
                Unit
            }
            is LiveLocationShareUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeLiveLocationShare.write(value.`value`, buf)
                Unit
            }
            is LiveLocationShareUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is LiveLocationShareUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is LiveLocationShareUpdate.Insert -> {
                buf.putInt(7)
                // The index comes before the value, as read expects for tag 7.
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeLiveLocationShare.write(value.`value`, buf)
                Unit
            }
            is LiveLocationShareUpdate.Set -> {
                buf.putInt(8)
                // Same layout as Insert; only tag 8 tells the two apart.
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeLiveLocationShare.write(value.`value`, buf)
                Unit
            }
            is LiveLocationShareUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.`index`, buf)
                Unit
            }
            is LiveLocationShareUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.`length`, buf)
                Unit
            }
            is LiveLocationShareUpdate.Reset -> {
                // Reset writes its whole sequence after tag 11, the same body that Append writes
                // after tag 1.
                buf.putInt(11)
                FfiConverterSequenceTypeLiveLocationShare.write(value.`values`, buf)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}
