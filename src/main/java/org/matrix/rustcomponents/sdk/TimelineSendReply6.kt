/*
 * Lifts the raw Long returned by the completed future into a SendHandle.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSendReply6: Function1<Long,SendHandle> {
    override fun invoke(value: Long): SendHandle = FfiConverterTypeSendHandle.lift(value)
}
