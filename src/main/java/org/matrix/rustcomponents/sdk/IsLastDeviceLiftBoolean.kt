/*
 * Converts the byte result of the finished future into a Kotlin Boolean.
 */
package org.matrix.rustcomponents.sdk

internal object IsLastDeviceLiftBoolean: (Byte) -> Boolean {
    override fun invoke(value: Byte): Boolean {
        return FfiConverterBoolean.lift(value)
    }
}
