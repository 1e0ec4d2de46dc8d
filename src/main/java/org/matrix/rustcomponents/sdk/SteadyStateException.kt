/*
 * Why waiting for the key backup to reach a steady state (every room key uploaded) failed: the
 * backup was disabled meanwhile, the connection failed, or the upload progress came too fast to
 * follow. A flat error, so each variant carries only the message Rust wrote for it.
 */
package org.matrix.rustcomponents.sdk

sealed class SteadyStateException(message: String) : kotlin.Exception(message) {
    class BackupDisabled(message: String) : SteadyStateException(message)

    class Connection(message: String) : SteadyStateException(message)

    class Lagged(message: String) : SteadyStateException(message)

    /**
     * Raises the error a failed call (status code 1) left in its buffer.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SteadyStateException> {
        override fun lift(error_buf: RustBuffer.ByValue): SteadyStateException = FfiConverterTypeSteadyStateError.INSTANCE.lift(error_buf)
    }
}
