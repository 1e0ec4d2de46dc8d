/*
 * A member's power level: a number, or infinite for the creators of a room, whom no level can
 * outrank.
 */
package org.matrix.rustcomponents.sdk

sealed class PowerLevel {
    object Infinite : PowerLevel()

    data class Value(
        val value: Long,
    ) : PowerLevel() {
        companion object
    }

    companion object
}
