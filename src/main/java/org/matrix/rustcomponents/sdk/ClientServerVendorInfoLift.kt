/*
 * Decodes a completed matrix_sdk-typed RustBuffer into a ServerVendorInfo using that crate's
 * converter, after the buffer has been rebuilt in that crate's type.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk.FfiConverterTypeServerVendorInfo
import uniffi.matrix_sdk.ServerVendorInfo

internal object ClientServerVendorInfoLift : Function1<uniffi.matrix_sdk.RustBuffer.ByValue, ServerVendorInfo> {
    override fun invoke(value: uniffi.matrix_sdk.RustBuffer.ByValue): ServerVendorInfo {
        return FfiConverterTypeServerVendorInfo.lift(value)
    }
}
