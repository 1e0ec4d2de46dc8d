/*
 * A call intent crosses as its 1-based position in RtcCallIntent, four bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The enum's declaration order is the wire value, so reordering or inserting entries in
 * RtcCallIntent changes what every tag means.
 */
public object FfiConverterTypeRtcCallIntent : FfiConverterRustBuffer<RtcCallIntent> {
    override fun read(buf: ByteBuffer): RtcCallIntent = try {
        // A tag of 0 gives index -1, and a tag one past the entry count gives an index equal to
        // the size. Both throw IndexOutOfBoundsException, which is rewrapped below.
        RtcCallIntent.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: RtcCallIntent): Long = 4L

    override fun write(value: RtcCallIntent, buf: ByteBuffer) {
        // The first entry has ordinal 0 and is written as 1, which matches the minus one in read.
        buf.putInt(value.ordinal + 1)
    }
}
