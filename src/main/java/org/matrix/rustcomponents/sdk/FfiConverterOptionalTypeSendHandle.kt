/*
 * An optional send handle crosses as a tag byte, 0 for none (a remote event) or 1 followed by the
 * object's handle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSendHandle : FfiConverterRustBuffer<SendHandle?> {
    override fun read(buf: ByteBuffer): SendHandle? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSendHandle.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: SendHandle?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeSendHandle.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: SendHandle?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSendHandle.write(value, buf)
        }
    }
}
