/*
 * Accepts the void future's Unit result and does nothing, since there is no value to convert.
 */
package org.matrix.rustcomponents.sdk

internal object ClientLogin6: (Unit) -> Unit {
    override fun invoke(result: Unit) {
    }
}
