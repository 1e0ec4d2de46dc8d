/*
 * Nothing to lift from a void future, so this conversion is empty.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSendPollResponse6: Function1<Unit,Unit> {
    override fun invoke(value: Unit): Unit {
    }
}
