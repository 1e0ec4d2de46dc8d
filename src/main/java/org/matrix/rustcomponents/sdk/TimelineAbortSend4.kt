/*
 * Reads the raw byte result of a finished i8 Rust future by handle. The native side writes success
 * or error into status.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineAbortSend4 :
    Function2<Long, UniffiRustCallStatus, Byte> {
    override operator fun invoke(
        handle: Long,
        status: UniffiRustCallStatus,
    ): Byte = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(
        handle,
        status,
    )

}
