/*
 * Converts the byte from a native i8 future into a Kotlin Boolean through FfiConverterBoolean.
 */
package org.matrix.rustcomponents.sdk

internal object ClientIsUserStatusSupported6: (Byte) -> Boolean {
    override fun invoke(encoded: Byte): Boolean {
        return FfiConverterBoolean.lift(encoded)
    }
}
