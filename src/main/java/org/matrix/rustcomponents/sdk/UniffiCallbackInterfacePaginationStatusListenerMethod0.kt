/*
 * The onUpdate slot of the PaginationStatusListener vtable, through which Rust reports a
 * timeline's back-pagination status: it is called with the listener's handle, the status in a
 * buffer of the matrix_sdk crate (whose type it is), a pointer to the (unit) return value and the
 * status to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfacePaginationStatusListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        status: uniffi.matrix_sdk.RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
