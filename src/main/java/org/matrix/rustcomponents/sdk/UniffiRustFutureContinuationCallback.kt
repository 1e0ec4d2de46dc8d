/*
 * The continuation a Rust future calls when it has something to say to the poller: the data it
 * was polled with, and UNIFFI_RUST_FUTURE_POLL_READY once the result can be completed, or any
 * other value (WAKE) when it wants to be polled again.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback

internal interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(data: Long, pollResult: Byte)
}
