/*
 * An optional Double (a font scale, say) crosses as a tag byte, 0 for none or 1 followed by the
 * 8-byte double.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalDouble : FfiConverterRustBuffer<kotlin.Double?> {
    override fun read(buf: ByteBuffer): kotlin.Double? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterDouble.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: kotlin.Double?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterDouble.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: kotlin.Double?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterDouble.write(value, buf)
        }
    }
}
