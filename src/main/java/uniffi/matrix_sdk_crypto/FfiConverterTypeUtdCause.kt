/*
 * A UTD cause crosses as its 1-based position in UtdCause, four bytes. It only travels inside an
 * encrypted message's description, in the FFI crate's buffer.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer
import org.gallarel.rustcomponents.sdk.FfiConverterRustBuffer

public object FfiConverterTypeUtdCause : FfiConverterRustBuffer<UtdCause> {
    override fun read(buf: ByteBuffer): UtdCause = try {
        UtdCause.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: UtdCause): Long = 4L

    override fun write(value: UtdCause, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
