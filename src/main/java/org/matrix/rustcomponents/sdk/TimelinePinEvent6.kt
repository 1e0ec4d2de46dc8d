/*
 * Turns the raw byte returned by the completed future into a Kotlin Boolean.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelinePinEvent6: Function1<Byte,Boolean> {
    override fun invoke(value: Byte): Boolean = FfiConverterBoolean.lift(value)
}
