/*
 * Lifts the returned RustBuffer into a non-null Kotlin String using FfiConverterString.
 */
package org.matrix.rustcomponents.sdk

internal object EncryptionCreateDehydratedDevice6Impl : (RustBuffer.ByValue) -> String {
    override fun invoke(value: RustBuffer.ByValue): String = FfiConverterString.lift(value)
}
