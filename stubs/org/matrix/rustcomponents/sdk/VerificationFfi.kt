/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the methods of the
 * SessionVerificationController and of the SAS emoji it hands its delegate. Each controller method
 * runs its step against the homeserver on the client's scope; a refusal comes back as the
 * ClientError the methods declare.
 */
package org.matrix.rustcomponents.sdk

import org.matrix.rustcomponents.sdk.CryptoCalls.async
import org.matrix.rustcomponents.sdk.CryptoCalls.declared

internal object VerificationFfi {
    private const val CONTROLLER = "uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_"

    fun define() {
        // The delegate crosses as its handle: an optional u64 on the wire.
        MatrixSdkFfi.define(CONTROLLER + "set_delegate") { args ->
            val controller = ObjectHandles.take<NativeSessionVerificationController>(args[0] as Long)
            controller.setDelegate(FfiConverterOptionalULong.lift(args[1] as RustBuffer.ByValue)?.toLong())
        }
        step("request_device_verification") { c, _ -> { c.requestDeviceVerification() } }
        step("request_user_verification") { c, args ->
            val userId = FfiConverterString.lift(args[1] as RustBuffer.ByValue);
            { c.requestUserVerification(userId) }
        }
        step("acknowledge_verification_request") { c, args ->
            val senderId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val flowId = FfiConverterString.lift(args[2] as RustBuffer.ByValue);
            { c.acknowledge(senderId, flowId) }
        }
        step("accept_verification_request") { c, _ -> { c.accept() } }
        step("start_sas_verification") { c, _ -> { c.startSas() } }
        step("approve_verification") { c, _ -> { c.approve() } }
        step("decline_verification") { c, _ -> { c.decline() } }
        step("cancel_verification") { c, _ -> { c.cancel() } }

        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_method_sessionverificationemoji_symbol") { args ->
            FfiConverterString.lower(ObjectHandles.take<NativeSasEmoji>(args[0] as Long).symbol)
        }
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_method_sessionverificationemoji_description") { args ->
            FfiConverterString.lower(ObjectHandles.take<NativeSasEmoji>(args[0] as Long).description)
        }
    }

    /**
     * An async controller method with no result: [lift] takes the call's arguments and gives the
     * work, which then runs on the client's scope.
     */
    private fun step(name: String, lift: (NativeSessionVerificationController, Array<Any?>) -> () -> Unit) {
        MatrixSdkFfi.define(CONTROLLER + name) { args ->
            val controller = ObjectHandles.take<NativeSessionVerificationController>(args[0] as Long)
            val work = lift(controller, args)
            async(controller.client) { declared { work() } }
        }
    }
}
