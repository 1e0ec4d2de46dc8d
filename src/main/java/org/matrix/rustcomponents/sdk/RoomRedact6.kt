/*
 * Lifts a Unit result by doing nothing, since a void future carries no value.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomRedactLiftResult : (Unit) -> Unit {
        override fun invoke(result: Unit) {
        }
    }
