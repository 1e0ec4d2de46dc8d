/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the callback vtables the
 * bindings register, kept by the name of the callback interface as their init functions spell it
 * (uniffi_matrix_sdk_ffi_fn_init_callback_vtable_<name>, e.g. "knockrequestslistener"). The
 * library calls a callback object through its interface's vtable, with the handle Kotlin lowered
 * the object to.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure
import java.util.concurrent.ConcurrentHashMap

internal object CallbackVTables {
    private val vtables = ConcurrentHashMap<String, Structure>()

    fun define() {
        MatrixSdkFfi.defineFamily("uniffi_matrix_sdk_ffi_fn_init_callback_vtable_") { name ->
            MatrixSdkFfi.FfiFunction { args ->
                vtables[name] = args[0] as Structure
                Unit
            }
        }
    }

    /**
     * The vtable registered for the callback interface [name].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Structure> get(name: String): T =
        (vtables[name] ?: throw IllegalStateException("no vtable registered for $name")) as T
}
