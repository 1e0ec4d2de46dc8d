/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): its rust buffers, for
 * the three crates whose bindings allocate and free them (the FFI crate, matrix_sdk and
 * matrix_sdk_ui). A buffer's bytes are a JNA Memory, zeroed as Rust's are, whose length starts as
 * its capacity; the Memory is kept here by address until the buffer is freed, by whichever crate's
 * free. A buffer with no data owns nothing.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.util.concurrent.ConcurrentHashMap

internal object RustBuffers {
    private val live = ConcurrentHashMap<Long, Memory>()

    fun define() {
        MatrixSdkFfi.define("ffi_matrix_sdk_ffi_rustbuffer_alloc") { args ->
            val size = args[0] as Long
            RustBuffer.ByValue().apply {
                capacity = size
                len = size
                data = allocate(size)
            }
        }
        MatrixSdkFfi.define("ffi_matrix_sdk_ffi_rustbuffer_free") { args -> release((args[0] as RustBuffer).data) }

        MatrixSdkFfi.define("ffi_matrix_sdk_rustbuffer_alloc") { args ->
            val size = args[0] as Long
            uniffi.matrix_sdk.RustBuffer.ByValue().apply {
                capacity = size
                len = size
                data = allocate(size)
            }
        }
        MatrixSdkFfi.define("ffi_matrix_sdk_rustbuffer_free") { args -> release((args[0] as uniffi.matrix_sdk.RustBuffer).data) }

        MatrixSdkFfi.define("ffi_matrix_sdk_ui_rustbuffer_alloc") { args ->
            val size = args[0] as Long
            uniffi.matrix_sdk_ui.RustBuffer.ByValue().apply {
                capacity = size
                len = size
                data = allocate(size)
            }
        }
        MatrixSdkFfi.define("ffi_matrix_sdk_ui_rustbuffer_free") { args -> release((args[0] as uniffi.matrix_sdk_ui.RustBuffer).data) }
    }

    // JNA allocates no empty Memory, so an empty buffer gets one byte it does not show.
    private fun allocate(size: Long): Memory {
        val memory = Memory(maxOf(size, 1L))
        memory.clear()
        live[Pointer.nativeValue(memory)] = memory
        return memory
    }

    private fun release(data: Pointer?) {
        if (data == null) {
            return
        }
        val memory = live.remove(Pointer.nativeValue(data))
            ?: throw IllegalStateException("rustbuffer_free: no live buffer at $data")
        memory.close()
    }
}
