/*
 * An optional LastLocation crosses as a tag byte, 0 for none (no location reported yet) or 1
 * followed by the location.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeLastLocation : FfiConverterRustBuffer<LastLocation?> {
    override fun read(buf: ByteBuffer): LastLocation? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLastLocation.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: LastLocation?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeLastLocation.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: LastLocation?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLastLocation.write(value, buf)
        }
    }
}
