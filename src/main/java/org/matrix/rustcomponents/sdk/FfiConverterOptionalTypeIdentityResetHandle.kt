/*
 * An optional IdentityResetHandle crosses as a tag byte, 0 for none or 1 followed by the handle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeIdentityResetHandle : FfiConverterRustBuffer<IdentityResetHandle?> {
    /**
     * Any nonzero tag counts as present, after which the inner converter reads the handle from the
     * bytes that follow.
     */
    override fun read(buf: ByteBuffer): IdentityResetHandle? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // The inner converter is reached through its INSTANCE field rather than called directly as
        // an object.
        return FfiConverterTypeIdentityResetHandle.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: IdentityResetHandle?): Long {
        if (value == null) {
            return 1L
        } else {
            // One tag byte plus the handle's own size; a null handle needs the tag byte alone.
            return 1L + FfiConverterTypeIdentityResetHandle.INSTANCE.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: IdentityResetHandle?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // The handle follows the 1 tag in the buffer, the order read expects.
            FfiConverterTypeIdentityResetHandle.INSTANCE.write(value, buf)
        }
    }
}
