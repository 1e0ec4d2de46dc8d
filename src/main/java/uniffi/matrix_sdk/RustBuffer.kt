/*
 * Maps a native buffer struct into JNA. Allocation and release go through the library's alloc and
 * free calls, and each call's status is checked with the null error handler. Kotlin code reads the
 * contents through asByteBuffer.
 */
package uniffi.matrix_sdk

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.matrix.rustcomponents.sdk.UniffiNullRustCallStatusErrorHandler
import org.matrix.rustcomponents.sdk.UniffiRustCallStatus
import org.matrix.rustcomponents.sdk.uniffiCheckCallStatus

/**
 * This is a helper for safely working with byte buffers returned from the Rust code.
 * A rust-owned buffer is represented by its capacity, its current length, and a
 * pointer to the underlying data.
 */

@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer: Structure() {
    /**
     * FieldOrder fixes the native layout as capacity, then len, then data; reordering these fields
     * would misread every buffer.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue: RustBuffer(), Structure.ByValue
    class ByReference: RustBuffer(), Structure.ByReference

    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        internal fun alloc(size: ULong = 0UL): RustBuffer.ByValue {
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            val buf = UniffiLib.ffi_matrix_sdk_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(handler, status)
            // The status check can pass while data is still null, so alloc throws here instead of
            // returning a buffer nobody can read.
            if(buf.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
            return buf
        }

        /**
         * Only fills in fields and allocates nothing; create(16UL, 3UL, p) yields capacity 16 and
         * len 3 pointing at p.
         */
        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue {
            var buf = RustBuffer.ByValue()
            buf.capacity = capacity.toLong()
            buf.len = len.toLong()
            buf.data = data
            return buf
        }

        internal fun free(buf: RustBuffer.ByValue) {
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            UniffiLib.ffi_matrix_sdk_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(handler, status)
        }
    }

    @Suppress("TooGenericExceptionThrown")
    fun asByteBuffer() =
        this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
}
