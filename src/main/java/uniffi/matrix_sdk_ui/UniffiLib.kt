/*
 * The functions of the matrix_sdk_ui crate's scaffolding that its bindings in this package call.
 * The crate is compiled into the same native library as the FFI crate (libmatrix_sdk_ffi), and
 * the companion forwards every function to INSTANCE, as the FFI crate's UniffiLib does.
 */
package uniffi.matrix_sdk_ui

import com.sun.jna.Library
import org.matrix.rustcomponents.sdk.UniffiRustCallStatus
import org.matrix.rustcomponents.sdk.loadIndirect

internal interface UniffiLib : Library {
    companion object : UniffiLib by uniffiLibInstance {
        val INSTANCE: UniffiLib
            get() = uniffiLibInstance
    }

    // rust buffers
    fun ffi_matrix_sdk_ui_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_matrix_sdk_ui_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
}

// The library, apart from the companion that forwards to it.
private val uniffiLibInstance: UniffiLib = loadIndirect<UniffiLib>("matrix_sdk_ffi")
