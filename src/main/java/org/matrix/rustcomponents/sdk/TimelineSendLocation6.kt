/*
 * Void futures return nothing, so converting the Unit result is a no-op.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSendLocation6: Function1<Unit,Unit> {
    override fun invoke(value: Unit): Unit {
    }
}
