/*
 * The functions of the matrix_sdk crate's scaffolding that its bindings in this package call. The
 * crate is compiled into the same native library as the FFI crate (libmatrix_sdk_ffi), and the
 * companion forwards every function to INSTANCE, as the FFI crate's UniffiLib does. Its functions
 * are grouped in regions by the object they belong to.
 */
package uniffi.matrix_sdk

import com.sun.jna.Library
import org.matrix.rustcomponents.sdk.UniffiRustCallStatus
import org.matrix.rustcomponents.sdk.loadIndirect

internal interface UniffiLib : Library {
    companion object : UniffiLib by uniffiLibInstance {
        val INSTANCE: UniffiLib
            get() = uniffiLibInstance
    }

    // rust buffers
    fun ffi_matrix_sdk_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_matrix_sdk_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    // objects
    fun uniffi_matrix_sdk_fn_clone_oauthauthorizationdata(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_fn_free_oauthauthorizationdata(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    // The login URL is a plain string, which the FFI crate's string converter lifts.
    fun uniffi_matrix_sdk_fn_method_oauthauthorizationdata_login_url(ptr: Long, uniffi_out_err: UniffiRustCallStatus): org.matrix.rustcomponents.sdk.RustBuffer.ByValue
}

// The library, apart from the companion that forwards to it.
private val uniffiLibInstance: UniffiLib = loadIndirect<UniffiLib>("matrix_sdk_ffi")
