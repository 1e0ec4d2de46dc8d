/*
 * Converts a finished call's Rust buffer into a Kotlin String through FfiConverterString.
 */
package org.matrix.rustcomponents.sdk

internal object EnableRecoveryLiftString: (RustBuffer.ByValue) -> String {
    override fun invoke(value: RustBuffer.ByValue): String {
        return FfiConverterString.lift(value)
    }
}
