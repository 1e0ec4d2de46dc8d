/*
 * Runs the void-future poll step for edits, forwarding handle, callback and callbackData so the
 * native side can wake the caller.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineEdit3 :
    Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override operator fun invoke(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(
        handle,
        callback,
        callbackData,
    )

}
