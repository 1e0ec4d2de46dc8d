/*
 * Defines bundle export failures as sealed exception subclasses; variants carrying msg report it
 * as "msg=" plus the text, and the others report an empty message.
 */
package org.matrix.rustcomponents.sdk

sealed class BundleExportException : kotlin.Exception() {

    /**
     * Example: StoreException("x").message gives "msg=x".
     */
    class StoreException(val `msg`: kotlin.String) : BundleExportException() {
        override val message
            get() = "msg=" + `msg`
    }

    class InvalidBackup(
) : BundleExportException() {
        override val message
            get() = ""
    }

    class Json(val `msg`: kotlin.String) : BundleExportException() {
        override val message
            get() = "msg=" + `msg`
    }

    class StoreEmpty(
) : BundleExportException() {
        override val message
            get() = ""
    }

    class OpenStoreException(val `msg`: kotlin.String) : BundleExportException() {
        override val message
            get() = "msg=" + `msg`
    }

    class SecretException(val `msg`: kotlin.String) : BundleExportException() {
        override val message
            get() = "msg=" + `msg`
    }
    
    /**
     * lift turns an error buffer from a Rust call into a BundleExportException by delegating to
     * FfiConverterTypeBundleExportError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<BundleExportException> {
        override fun lift(error_buf: RustBuffer.ByValue): BundleExportException = FfiConverterTypeBundleExportError.lift(error_buf)
    }
}
