/*
 * A void future carries no payload, so lifting its result does nothing.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineRedactEvent6: Function1<Unit,Unit> {
    override fun invoke(value: Unit): Unit {
    }
}
