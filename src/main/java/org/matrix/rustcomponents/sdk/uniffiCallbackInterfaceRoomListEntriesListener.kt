/*
 * Lets Rust call the Kotlin RoomListEntriesListener objects it holds by handle: the vtable's
 * onUpdate lifts the batch of updates and hands it to the listener, free and clone act on the
 * handle map.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceRoomListEntriesListener {
    internal object onUpdate : UniffiCallbackInterfaceRoomListEntriesListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            roomEntriesUpdate: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeRoomListEntriesListener.handleMap.get(uniffiHandle)
            try {
                // The argument is lifted inside the try, so a buffer that cannot be read is
                // reported to Rust like a listener that throws.
                uniffiObj.onUpdate(FfiConverterSequenceTypeRoomListEntriesUpdate.INSTANCE.lift(roomEntriesUpdate))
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
            FfiConverterTypeRoomListEntriesListener.handleMap.remove(handle)
        }
    }

    // Rust copied a handle it holds; the copy is a handle of its own, freed on its own.
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeRoomListEntriesListener.handleMap.clone(handle)
    }

    internal var vtable = UniffiVTableCallbackInterfaceRoomListEntriesListener.UniffiByValue(uniffiFree, uniffiClone, onUpdate)

    // Called as UniffiLib loads, before any listener of this kind can be passed to Rust.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistentrieslistener(vtable)
    }
}
