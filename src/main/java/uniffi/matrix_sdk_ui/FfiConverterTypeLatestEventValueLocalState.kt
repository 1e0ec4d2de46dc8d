/*
 * A latest event's local state crosses as its 1-based position in LatestEventValueLocalState,
 * four bytes.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

public object FfiConverterTypeLatestEventValueLocalState : FfiConverterRustBuffer<LatestEventValueLocalState> {
    override fun read(buf: ByteBuffer): LatestEventValueLocalState = try {
        LatestEventValueLocalState.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: LatestEventValueLocalState): Long = 4L

    override fun write(value: LatestEventValueLocalState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
