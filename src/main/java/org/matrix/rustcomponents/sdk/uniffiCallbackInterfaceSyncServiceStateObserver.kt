/*
 * Lets Rust call the Kotlin SyncServiceStateObserver objects it holds by handle: the vtable's
 * onUpdate lifts the state and hands it to the observer, free and clone act on the handle map.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSyncServiceStateObserver {
    internal object onUpdate : UniffiCallbackInterfaceSyncServiceStateObserverMethod0 {
        override fun callback(
            uniffiHandle: Long,
            state: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSyncServiceStateObserver.handleMap.get(uniffiHandle)
            try {
                // The argument is lifted inside the try, so a buffer that cannot be read is
                // reported to Rust like a listener that throws.
                uniffiObj.onUpdate(FfiConverterTypeSyncServiceState.lift(state))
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
            FfiConverterTypeSyncServiceStateObserver.handleMap.remove(handle)
        }
    }

    // Rust copied a handle it holds; the copy is a handle of its own, freed on its own.
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeSyncServiceStateObserver.handleMap.clone(handle)
    }

    internal var vtable = UniffiVTableCallbackInterfaceSyncServiceStateObserver.UniffiByValue(uniffiFree, uniffiClone, onUpdate)

    // Called as UniffiLib loads, before any listener of this kind can be passed to Rust.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_syncservicestateobserver(vtable)
    }
}
