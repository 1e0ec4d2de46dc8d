/*
 * A HeaderStyle crosses as its variant number, 4 bytes counted from 1, the order of the enum. The
 * converter shares the FFI crate's buffer machinery, as this crate's types only ever cross inside
 * that crate's calls.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer
import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer

public object FfiConverterTypeHeaderStyle : FfiConverterRustBuffer<HeaderStyle> {
    override fun read(buf: ByteBuffer): HeaderStyle = try {
        // Rust numbers the variants from 1.
        HeaderStyle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: HeaderStyle): Long = 4L

    override fun write(value: HeaderStyle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
