/*
 * Lets Rust call the Kotlin SearchServicePaginationStateListener objects it holds by handle: the
 * vtable's onUpdate lifts the state with the matrix_sdk_ui crate's converter and hands it to the
 * listener, free and clone act on the handle map.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer
import uniffi.matrix_sdk_ui.FfiConverterTypeSearchServicePaginationState

internal object uniffiCallbackInterfaceSearchServicePaginationStateListener {
    internal object onUpdate : UniffiCallbackInterfaceSearchServicePaginationStateListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            paginationState: uniffi.matrix_sdk_ui.RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSearchServicePaginationStateListener.handleMap.get(uniffiHandle)
            try {
                // The argument is lifted inside the try, so a buffer that cannot be read is
                // reported to Rust like a listener that throws.
                uniffiObj.onUpdate(FfiConverterTypeSearchServicePaginationState.INSTANCE.lift(paginationState))
            } catch (e: Exception) {
                // Rust learns of the failure through the status, as an unexpected error with the
                // stack trace.
                uniffiCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.stackTraceToString())
            }
        }
    }

    // Rust dropped one of its handles to the listener.
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSearchServicePaginationStateListener.handleMap.remove(handle)
        }
    }

    // Rust copied a handle it holds; the copy is a handle of its own, freed on its own.
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeSearchServicePaginationStateListener.handleMap.clone(handle)
    }

    internal var vtable = UniffiVTableCallbackInterfaceSearchServicePaginationStateListener.UniffiByValue(uniffiFree, uniffiClone, onUpdate)

    // Called as UniffiLib loads, before any listener of this kind can be passed to Rust.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_searchservicepaginationstatelistener(vtable)
    }
}
