/*
 * Converts the Rust buffer from the finished call into a Kotlin String.
 */
package org.matrix.rustcomponents.sdk

internal object RecoverAndResetLiftString: (RustBuffer.ByValue) -> String {
    override fun invoke(value: RustBuffer.ByValue): String {
        return FfiConverterString.lift(value)
    }
}
