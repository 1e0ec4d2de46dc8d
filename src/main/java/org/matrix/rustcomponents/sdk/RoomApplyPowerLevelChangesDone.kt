/*
 * Takes a Unit argument, ignores it and returns Unit, so the void result is not converted further.
 */
package org.matrix.rustcomponents.sdk

internal object RoomApplyPowerLevelChangesDone : (Unit) -> Unit {
    override operator fun invoke(unit: Unit) = Unit
}
