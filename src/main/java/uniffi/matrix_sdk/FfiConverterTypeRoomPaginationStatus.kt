/*
 * A pagination status crosses in a buffer of the matrix_sdk crate: a four-byte tag, 1 for Idle
 * followed by its flag, 2 for Paginating. Rust hands it to a PaginationStatusListener, whose glue
 * lifts it here, which also frees the buffer; lower is the other direction, into a new buffer.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.matrix.rustcomponents.sdk.FfiConverterBoolean

public object FfiConverterTypeRoomPaginationStatus {
    fun lift(value: RustBuffer.ByValue): RoomPaginationStatus {
        val buf = value.asByteBuffer()!!
        try {
            val item = read(buf)
            if (buf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(value)
        }
    }

    fun read(buf: ByteBuffer): RoomPaginationStatus {
        return when (buf.getInt()) {
            1 -> RoomPaginationStatus.Idle(FfiConverterBoolean.read(buf))
            2 -> RoomPaginationStatus.Paginating
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    fun lower(value: RoomPaginationStatus): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value).toULong())
        try {
            val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also { it.order(ByteOrder.BIG_ENDIAN) }
            write(value, buf)
            rbuf.writeField("len", buf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            RustBuffer.free(rbuf)
            throw e
        }
    }

    fun allocationSize(value: RoomPaginationStatus): Long = when (value) {
        is RoomPaginationStatus.Idle -> 4L + FfiConverterBoolean.allocationSize_I7RO_PI(value.hitTimelineStart)
        is RoomPaginationStatus.Paginating -> 4L
    }

    fun write(value: RoomPaginationStatus, buf: ByteBuffer) {
        when (value) {
            is RoomPaginationStatus.Idle -> {
                buf.putInt(1)
                FfiConverterBoolean.write(value.hitTimelineStart, buf)
            }
            is RoomPaginationStatus.Paginating -> buf.putInt(2)
        }
    }
}
