/*
 * An optional HeaderStyle crosses as a tag byte, 0 for none or 1 followed by the style.
 */
package uniffi.matrix_sdk

import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
import java.nio.ByteBuffer

public object FfiConverterOptionalTypeHeaderStyle : FfiConverterRustBuffer<HeaderStyle?> {
    override fun read(buf: ByteBuffer): HeaderStyle? {
        // Any tag other than 0 counts as present, and the tag byte is consumed before the style is
        // read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeHeaderStyle.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: HeaderStyle?): Long {
        if (value == null) {
            return 1L
        } else {
            // The tag byte plus the style's four bytes makes 5 in all; write must put no more than
            // this, since the buffer is sized from it.
            return 1L + FfiConverterTypeHeaderStyle.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: HeaderStyle?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeHeaderStyle.write(value, buf)
        }
    }
}
