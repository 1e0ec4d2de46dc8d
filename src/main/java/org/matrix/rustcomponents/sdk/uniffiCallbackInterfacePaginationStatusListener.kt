/*
 * Lets Rust call a Kotlin PaginationStatusListener, which it knows only by its handle in
 * FfiConverterTypePaginationStatusListener.handleMap: free, clone and onUpdate make up the vtable
 * that register hands to the library as it loads. onUpdate lifts the status (a matrix_sdk type,
 * in that crate's buffer) and calls the listener; if that throws, the status tells Rust so, with
 * the exception's text.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer
import uniffi.matrix_sdk.FfiConverterTypeRoomPaginationStatus

internal object uniffiCallbackInterfacePaginationStatusListener {
    internal object onUpdate : UniffiCallbackInterfacePaginationStatusListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            status: uniffi.matrix_sdk.RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypePaginationStatusListener.handleMap.get(uniffiHandle)
            try {
                uniffiObj.onUpdate(FfiConverterTypeRoomPaginationStatus.lift(status))
            } catch (e: Exception) {
                // 2 marks an unexpected error, whose message Rust reads from error_buf.
                uniffiCallStatus.code = 2.toByte()
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypePaginationStatusListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypePaginationStatusListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfacePaginationStatusListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_paginationstatuslistener(vtable)
    }
}
