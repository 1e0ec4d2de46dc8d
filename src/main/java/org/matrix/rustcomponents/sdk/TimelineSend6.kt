/*
 * Wraps the raw Long from the finished future as a SendHandle object.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSend6: Function1<Long,SendHandle> {
    override fun invoke(value: Long): SendHandle = FfiConverterTypeSendHandle.lift(value)
}
