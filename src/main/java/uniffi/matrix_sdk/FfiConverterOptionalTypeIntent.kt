/*
 * An optional Intent crosses as a tag byte, 0 for none or 1 followed by the intent.
 */
package uniffi.matrix_sdk

import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
import java.nio.ByteBuffer

public object FfiConverterOptionalTypeIntent : FfiConverterRustBuffer<Intent?> {
    override fun read(buf: ByteBuffer): Intent? {
        // Only a tag of 0 yields null; the byte is consumed either way, which leaves the buffer at
        // the intent.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeIntent.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: Intent?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeIntent.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: Intent?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes before the intent, the order read expects; an intent at ordinal 0
            // becomes tag 1 then the int 1, five bytes in all.
            buf.put(1)
            FfiConverterTypeIntent.write(value, buf)
        }
    }
}
