/*
 * Converts the raw byte from the finished native call into a Boolean.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineRetrySend6: Function1<Byte,Boolean> {
    override fun invoke(value: Byte): Boolean = FfiConverterBoolean.lift(value)
}
