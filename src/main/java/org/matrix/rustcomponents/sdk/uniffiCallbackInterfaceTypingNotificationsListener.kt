/*
 * Lets Rust call the Kotlin TypingNotificationsListener objects it holds by handle: the vtable's
 * call lifts the typing user ids and hands them to the listener, free and clone act on the handle
 * map.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceTypingNotificationsListener {
    internal object `call` : UniffiCallbackInterfaceTypingNotificationsListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `typingUserIds`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeTypingNotificationsListener.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`call`(FfiConverterSequenceString.lift(`typingUserIds`))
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
            FfiConverterTypeTypingNotificationsListener.handleMap.remove(handle)
        }
    }

    // Rust copied a handle it holds; the copy is a handle of its own, freed on its own.
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeTypingNotificationsListener.handleMap.clone(handle)
    }

    internal var vtable = UniffiVTableCallbackInterfaceTypingNotificationsListener.UniffiByValue(uniffiFree, uniffiClone, `call`)

    // Called as UniffiLib loads, before any listener of this kind can be passed to Rust.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_typingnotificationslistener(vtable)
    }
}
