/*
 * Maps the Unit result of the void future straight to Unit, since nothing needs lifting.
 */
package org.matrix.rustcomponents.sdk

internal object EncryptionDisableRecovery6Impl : (Unit) -> Unit {
    override fun invoke(result: Unit) = Unit
}
