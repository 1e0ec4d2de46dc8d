/*
 * Lets Rust call a Kotlin QrLoginProgressListener, which it knows only by a Long handle looked up
 * in FfiConverterTypeQrLoginProgressListener.handleMap. The vtable bundles the free and clone slots
 * and one slot per method; register hands it to the library, which happens as the library is
 * loaded, before any QrLoginProgressListener can be passed to Rust. A method that throws reports
 * the exception through the call status (code 2 with its description) instead of unwinding into
 * Rust.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceQrLoginProgressListener {

    internal object `onUpdate` : UniffiCallbackInterfaceQrLoginProgressListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `state`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeQrLoginProgressListener.handleMap.get(uniffiHandle)
            try {
                // The arguments are lifted inside the try, so one that cannot be lifted also
                // becomes an error status.
                uniffiObj.`onUpdate`(
                    FfiConverterTypeQrLoginProgress.lift(`state`),
                )
            } catch (e: Exception) {
                uniffiCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    // Removing the entry releases the map's reference once Rust drops its copy of the handle.
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeQrLoginProgressListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // A new handle to the same object, so each Rust-side copy is freed on its own.
            return FfiConverterTypeQrLoginProgressListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceQrLoginProgressListener.UniffiByValue(
        `uniffiFree`,
        `uniffiClone`,
        `onUpdate`,
    )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_qrloginprogresslistener(vtable)
    }
}
