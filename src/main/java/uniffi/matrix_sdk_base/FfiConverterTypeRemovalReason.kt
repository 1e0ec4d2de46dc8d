/*
 * A removal reason crosses as its 1-based position in RemovalReason, a four-byte int, inside the
 * FFI crate's buffers that carry a sticky event removal.
 */
package uniffi.matrix_sdk_base

import java.nio.ByteBuffer
import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer

public object FfiConverterTypeRemovalReason : FfiConverterRustBuffer<RemovalReason> {
    override fun read(buf: ByteBuffer): RemovalReason = try {
        RemovalReason.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: RemovalReason): Long = 4L

    override fun write(value: RemovalReason, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
