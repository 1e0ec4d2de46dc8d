/*
 * A buffer that the matrix_sdk_ui crate's values cross in: its capacity, its length and a pointer
 * to its bytes, laid out in that order for JNA. The crate's own library functions allocate and
 * free it; create only wraps given fields. asByteBuffer views the len bytes, big-endian.
 */
package uniffi.matrix_sdk_ui

import com.sun.jna.Pointer
import com.sun.jna.Structure
import org.matrix.rustcomponents.sdk.UniffiNullRustCallStatusErrorHandler
import org.matrix.rustcomponents.sdk.UniffiRustCallStatus
import org.matrix.rustcomponents.sdk.uniffiCheckCallStatus
import java.nio.ByteBuffer
import java.nio.ByteOrder

@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    // Both are unsigned on the Rust side.
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        internal fun alloc(size: ULong = 0UL): RustBuffer.ByValue {
            val status = UniffiRustCallStatus()
            val buf = UniffiLib.ffi_matrix_sdk_ui_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            if (buf.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
            return buf
        }

        internal fun free(buf: RustBuffer.ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.ffi_matrix_sdk_ui_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    fun asByteBuffer(): ByteBuffer? =
        this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
}
