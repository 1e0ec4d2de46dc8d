/*
 * Why a live location share could not be followed: the network failed, its beacon info was not
 * found, was redacted or stripped, the share is no longer live, an event did not deserialize, or
 * something else. Rust sends each as a flat error, so every variant carries only the message Rust
 * wrote for it.
 */
package org.matrix.rustcomponents.sdk

sealed class LiveLocationException(message: String) : kotlin.Exception(message) {
    class Network(message: String) : LiveLocationException(message)

    class NotFound(message: String) : LiveLocationException(message)

    class Redacted(message: String) : LiveLocationException(message)

    class Stripped(message: String) : LiveLocationException(message)

    class NotLive(message: String) : LiveLocationException(message)

    class Deserialization(message: String) : LiveLocationException(message)

    class Other(message: String) : LiveLocationException(message)

    /**
     * Raises the error a failed call (status code 1) left in its buffer.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<LiveLocationException> {
        override fun lift(error_buf: RustBuffer.ByValue): LiveLocationException = FfiConverterTypeLiveLocationError.INSTANCE.lift(error_buf)
    }
}
