/*
 * An Intent crosses as its variant number, 4 bytes counted from 1, the order of the enum. The
 * converter shares the FFI crate's buffer machinery, as this crate's types only ever cross inside
 * that crate's calls.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer
import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer

public object FfiConverterTypeIntent : FfiConverterRustBuffer<Intent> {
    override fun read(buf: ByteBuffer): Intent = try {
        // Rust numbers the variants from 1.
        Intent.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: Intent): Long = 4L

    override fun write(value: Intent, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
