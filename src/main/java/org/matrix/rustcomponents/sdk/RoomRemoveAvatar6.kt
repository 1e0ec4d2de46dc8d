/*
 * Lifts a Unit result with an empty body, as there is nothing to convert.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomRemoveAvatarLiftResult : (Unit) -> Unit {
        override fun invoke(result: Unit) {
        }
    }
