/*
 * Decodes the RustBuffer from a completed future into a SendToDeviceOutcome, using that type's FFI
 * converter.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSendEncryptedToDeviceMessageLift : Function1<RustBuffer.ByValue, SendToDeviceOutcome> {
    override fun invoke(value: RustBuffer.ByValue): SendToDeviceOutcome {
        return FfiConverterTypeSendToDeviceOutcome.lift(value)
    }
}
