/*
 * Polls a Rust future that yields no value. callback receives callbackData when the future should
 * be polled again or has finished.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineCreatePoll3 :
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
