/*
 * Maps the byte from the finished future to a Kotlin Boolean.
 */
package org.matrix.rustcomponents.sdk

internal object HasDevicesLiftBoolean: (Byte) -> Boolean {
    override fun invoke(value: Byte): Boolean {
        return FfiConverterBoolean.lift(value)
    }
}
