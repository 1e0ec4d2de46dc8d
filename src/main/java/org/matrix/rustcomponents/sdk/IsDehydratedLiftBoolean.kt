/*
 * Turns the byte produced by the finished future into a Kotlin Boolean.
 */
package org.matrix.rustcomponents.sdk

internal object IsDehydratedLiftBoolean: (Byte) -> Boolean {
    override fun invoke(value: Byte): Boolean {
        return FfiConverterBoolean.lift(value)
    }
}
