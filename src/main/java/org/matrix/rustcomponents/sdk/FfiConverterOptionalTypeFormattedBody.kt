/*
 * An optional formatted body crosses as a tag byte, 0 for none or 1 followed by the body.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeFormattedBody : FfiConverterRustBuffer<FormattedBody?> {
    /**
     * The tag is read and consumed first; zero stops here without touching any body bytes.
     */
    override fun read(buf: ByteBuffer): FormattedBody? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeFormattedBody.read(buf)
    }

    /**
     * A present body reserves one byte more than FfiConverterTypeFormattedBody asks for, which is
     * the tag; a null reserves only the tag.
     */
    override fun allocationSize_I7RO_PI(value: FormattedBody?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeFormattedBody.allocationSize_I7RO_PI(value)
        }
    }

    /**
     * Null and present values take the same branches here as in the size computation, so the
     * reserved and written byte counts agree.
     */
    override fun write(value: FormattedBody?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeFormattedBody.write(value, buf)
        }
    }
}
