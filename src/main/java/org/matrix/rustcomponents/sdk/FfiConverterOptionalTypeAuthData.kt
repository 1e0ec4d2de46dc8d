/*
 * Optional AuthData crosses as a tag byte, 0 for none or 1 followed by the data.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeAuthData : FfiConverterRustBuffer<AuthData?> {
    /**
     * A zero tag means none; any other tag value makes the following bytes be read as AuthData by
     * FfiConverterTypeAuthData.
     */
    override fun read(buf: ByteBuffer): AuthData? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAuthData.read(buf)
    }

    /**
     * Null takes only the tag byte; otherwise the tag plus whatever FfiConverterTypeAuthData
     * reserves, following the same null branch as write.
     */
    override fun allocationSize_I7RO_PI(value: AuthData?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeAuthData.allocationSize_I7RO_PI(value)
        }
    }

    /**
     * This must take the same branch as the size computation, or the bytes written would not match
     * the space reserved.
     */
    override fun write(value: AuthData?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAuthData.write(value, buf)
        }
    }
}
