/*
 * Turns the empty result of a void native future into Unit.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSetAccountDataUnit : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {}
}
