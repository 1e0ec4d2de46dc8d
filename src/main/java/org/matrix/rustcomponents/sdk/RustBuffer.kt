/*
 * Mirrors a native buffer struct of capacity, length and data pointer for passing through JNA by
 * value or by reference. The companion allocates and frees buffers through native calls, checking
 * call status after each, while create just wraps given values.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The field order must match the native struct layout, since JNA lays out memory in this order.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    // Note: `capacity` and `len` are actually `ULong` values, but JVM only supports signed values.
    // When dealing with these fields, make sure to call `toULong()`.
    @JvmField var capacity: Long = 0

    @JvmField var len: Long = 0

    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(),
        Structure.ByValue

    class ByReference : RustBuffer(),
        Structure.ByReference

    /**
     * Copies the three fields shallowly, so both structs then point at the same native data.
     */
    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        /**
         * Throws on an error status or a null data pointer, even for the default zero size.
         */
        internal fun alloc(size: ULong = 0UL): ByValue {
            val status = UniffiRustCallStatus()
            val buffer = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            buffer.let {
                if (it.data == null) {
                    throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
                }
                return it
            }
        }

        internal fun create(
            capacity: ULong,
            len: ULong,
            data: Pointer?,
        ): ByValue {
            var buf = ByValue()
            buf.capacity = capacity.toLong()
            buf.len = len.toLong()
            buf.data = data
            return buf
        }

        internal fun free(buf: ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    @Suppress("TooGenericExceptionThrown")
    fun asByteBuffer(): ByteBuffer? {
        // Returns null when data is null; otherwise the view covers len bytes, not capacity.
        val byteBuffer = this.data?.getByteBuffer(0, this.len)
        byteBuffer?.order(ByteOrder.BIG_ENDIAN)
        return byteBuffer
    }
}
