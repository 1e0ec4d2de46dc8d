/*
 * Lifts a Unit result by doing nothing, because no value comes back.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomReportContentLiftResult : (Unit) -> Unit {
        override fun invoke(result: Unit) {
        }
    }
