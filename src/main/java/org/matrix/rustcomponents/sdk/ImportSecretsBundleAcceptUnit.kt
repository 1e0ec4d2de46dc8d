/*
 * Serves as the result converter for a native call that returns nothing.
 */
package org.matrix.rustcomponents.sdk

internal object ImportSecretsBundleAcceptUnit: (Unit) -> Unit {
    override fun invoke(value: Unit) {
        // A void result has nothing to convert.
    }
}
