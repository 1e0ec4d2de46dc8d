/*
 * Ignores its Unit argument and returns Unit, so no value is converted from the void result.
 */
package org.matrix.rustcomponents.sdk

internal object RoomClearComposerDraftDone : (Unit) -> Unit {
    override operator fun invoke(unit: Unit) = Unit
}
