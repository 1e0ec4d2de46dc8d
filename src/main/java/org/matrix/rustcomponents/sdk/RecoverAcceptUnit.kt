/*
 * Result converter for a native call with no return value; there is nothing to convert.
 */
package org.matrix.rustcomponents.sdk

internal object RecoverAcceptUnit: (Unit) -> Unit {
    override fun invoke(value: Unit) {
        // A void result has nothing to convert.
    }
}
