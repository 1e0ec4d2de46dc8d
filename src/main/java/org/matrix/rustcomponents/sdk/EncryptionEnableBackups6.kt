package org.matrix.rustcomponents.sdk

/**
 * Maps the Unit result of the void future straight to Unit, since nothing needs lifting.
 */
internal object EncryptionEnableBackups6Impl : (Unit) -> Unit {
    override fun invoke(result: Unit) = Unit
}
