/*
 * Optional encryption info crosses as a tag byte, 0 for none (an unencrypted event) or 1 followed
 * by the info.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeEventEncryptionInfo : FfiConverterRustBuffer<EventEncryptionInfo?> {
    override fun read(buf: ByteBuffer): EventEncryptionInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeEventEncryptionInfo.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: EventEncryptionInfo?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeEventEncryptionInfo.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: EventEncryptionInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeEventEncryptionInfo.write(value, buf)
        }
    }
}
