/*
 * The status a native call fills in beside its result: code 0 for success, 1 for an error the
 * function declares (lowered into error_buf by that error's converter), 2 for an unexpected one
 * (a panic, with its message lowered as a string into error_buf). Laid out in that order for JNA.
 * Java callback glue writes code and error_buf directly, so both are plain public fields.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
internal const val UNIFFI_CALL_ERROR = 1.toByte()
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0

    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue

    companion object {
        /**
         * A status to hand back by value, as a foreign future's result does.
         */
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }
}
