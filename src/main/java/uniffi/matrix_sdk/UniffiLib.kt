/*
 * The functions of the matrix_sdk crate's scaffolding that its bindings in this package call. The
 * crate is compiled into the same native library as the FFI crate (libmatrix_sdk_ffi), and the
 * companion forwards every function to INSTANCE, as the FFI crate's UniffiLib does. Its functions
 * are grouped in regions by the object they belong to.
 */
package uniffi.matrix_sdk

import com.sun.jna.Library
import org.gallarel.rustcomponents.sdk.UniffiRustCallStatus
import org.gallarel.rustcomponents.sdk.loadIndirect

internal interface UniffiLib : Library {
    companion object : UniffiLib by uniffiLibInstance {
        val INSTANCE: UniffiLib
            get() = uniffiLibInstance
    }

    // rust buffers
    fun ffi_matrix_sdk_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_matrix_sdk_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    // objects
}

// The library, apart from the companion that forwards to it.
private val uniffiLibInstance: UniffiLib = loadIndirect<UniffiLib>("matrix_sdk_ffi")
