/*
 * Polls the unit-returning native future for handle, passing the continuation callback and
 * continuationData straight through to the native call.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAbortOauthAuthPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, continuation: UniffiRustFutureContinuationCallback, continuationData: Long) {
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, continuation, continuationData)
    }
}
