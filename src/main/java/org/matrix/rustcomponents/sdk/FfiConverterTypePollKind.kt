/*
 * A poll kind crosses as its 1-based position in PollKind, four bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePollKind : FfiConverterRustBuffer<PollKind> {
    override fun read(buf: ByteBuffer): PollKind = try {
        PollKind.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: PollKind): Long = 4L

    override fun write(value: PollKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
