/*
 * Result converter for a native call that returns nothing, so it does no work.
 */
package org.matrix.rustcomponents.sdk

internal object RecoverAndFixBackupAcceptUnit: (Unit) -> Unit {
    override fun invoke(value: Unit) {
        // A void result has nothing to convert.
    }
}
