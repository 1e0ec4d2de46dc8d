/*
 * Lets Rust call the BackupSteadyStateListener objects that Kotlin code hands it, which Rust knows
 * only by their handle in FfiConverterTypeBackupSteadyStateListener.handleMap: the vtable holds
 * free and clone for those handles and one slot per method, each lifting its arguments and calling
 * the object. A failing call is reported back to Rust in the call status.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceBackupSteadyStateListener {
    internal object `onUpdate` : UniffiCallbackInterfaceBackupSteadyStateListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `status`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBackupSteadyStateListener.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`onUpdate`(FfiConverterTypeBackupUploadState.lift(`status`))
            } catch (e: Exception) {
                // A throwing listener is reported to Rust as an unexpected error with its trace;
                // the method returns nothing, so there is no value to write back.
                uniffiCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.stackTraceToString())
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeBackupSteadyStateListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeBackupSteadyStateListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceBackupSteadyStateListener.UniffiByValue(
        uniffiFree = uniffiFree,
        uniffiClone = uniffiClone,
        `onUpdate` = `onUpdate`,
    )

    /**
     * Hands the vtable to the library; UniffiLib does it as it loads, before any object of this
     * interface can cross.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_backupsteadystatelistener(vtable)
    }
}
