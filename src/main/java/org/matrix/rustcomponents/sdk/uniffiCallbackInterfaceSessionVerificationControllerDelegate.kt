/*
 * Lets Rust call the SessionVerificationControllerDelegate objects that Kotlin code hands it,
 * which Rust knows only by their handle in
 * FfiConverterTypeSessionVerificationControllerDelegate.handleMap: the vtable holds free and clone
 * for those handles and one slot per method, each lifting its arguments and calling the object. A
 * failing call is reported back to Rust in the call status.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSessionVerificationControllerDelegate {
    internal object `didReceiveVerificationRequest` : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `details`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`didReceiveVerificationRequest`(FfiConverterTypeSessionVerificationRequestDetails.INSTANCE.lift(`details`))
            } catch (e: Exception) {
                // A throwing listener is reported to Rust as an unexpected error with its trace;
                // the method returns nothing, so there is no value to write back.
                uniffiCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.stackTraceToString())
            }
        }
    }

    internal object `didAcceptVerificationRequest` : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod1 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`didAcceptVerificationRequest`()
            } catch (e: Exception) {
                // A throwing listener is reported to Rust as an unexpected error with its trace;
                // the method returns nothing, so there is no value to write back.
                uniffiCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.stackTraceToString())
            }
        }
    }

    internal object `didStartSasVerification` : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod2 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`didStartSasVerification`()
            } catch (e: Exception) {
                // A throwing listener is reported to Rust as an unexpected error with its trace;
                // the method returns nothing, so there is no value to write back.
                uniffiCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.stackTraceToString())
            }
        }
    }

    internal object `didReceiveVerificationData` : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod3 {
        override fun callback(
            uniffiHandle: Long,
            `data`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`didReceiveVerificationData`(FfiConverterTypeSessionVerificationData.INSTANCE.lift(`data`))
            } catch (e: Exception) {
                // A throwing listener is reported to Rust as an unexpected error with its trace;
                // the method returns nothing, so there is no value to write back.
                uniffiCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.stackTraceToString())
            }
        }
    }

    internal object `didFail` : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod4 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`didFail`()
            } catch (e: Exception) {
                // A throwing listener is reported to Rust as an unexpected error with its trace;
                // the method returns nothing, so there is no value to write back.
                uniffiCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.stackTraceToString())
            }
        }
    }

    internal object `didCancel` : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod5 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`didCancel`()
            } catch (e: Exception) {
                // A throwing listener is reported to Rust as an unexpected error with its trace;
                // the method returns nothing, so there is no value to write back.
                uniffiCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.stackTraceToString())
            }
        }
    }

    internal object `didFinish` : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod6 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`didFinish`()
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
            FfiConverterTypeSessionVerificationControllerDelegate.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSessionVerificationControllerDelegate.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate.UniffiByValue(
        uniffiFree = uniffiFree,
        uniffiClone = uniffiClone,
        `didReceiveVerificationRequest` = `didReceiveVerificationRequest`, `didAcceptVerificationRequest` = `didAcceptVerificationRequest`, `didStartSasVerification` = `didStartSasVerification`, `didReceiveVerificationData` = `didReceiveVerificationData`, `didFail` = `didFail`, `didCancel` = `didCancel`, `didFinish` = `didFinish`,
    )

    /**
     * Hands the vtable to the library; UniffiLib does it as it loads, before any object of this
     * interface can cross.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sessionverificationcontrollerdelegate(vtable)
    }
}
