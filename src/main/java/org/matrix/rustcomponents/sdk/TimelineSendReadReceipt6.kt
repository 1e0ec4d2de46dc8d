/*
 * The void future has no result value, so this lift does nothing.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSendReadReceipt6: Function1<Unit,Unit> {
    override fun invoke(value: Unit): Unit {
    }
}
