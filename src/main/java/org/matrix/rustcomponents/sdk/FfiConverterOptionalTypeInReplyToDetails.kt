/*
 * Optional reply details cross as a tag byte, 0 for none or 1 followed by the object's handle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Wraps the non-null InReplyToDetails converter, reached through INSTANCE, and adds only the tag
 * handling.
 */
public object FfiConverterOptionalTypeInReplyToDetails : FfiConverterRustBuffer<InReplyToDetails?> {
    override fun read(buf: ByteBuffer): InReplyToDetails? {
        // get() consumes the tag. Only 0 yields null, and any other byte lets the inner read
        // continue from the next position.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeInReplyToDetails.INSTANCE.read(buf)
    }

    /**
     * Must count exactly what write puts: null gives 1, and a value whose inner size is n gives 1
     * + n.
     */
    override fun allocationSize_I7RO_PI(value: InReplyToDetails?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeInReplyToDetails.INSTANCE.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: InReplyToDetails?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeInReplyToDetails.INSTANCE.write(value, buf)
        }
    }
}
