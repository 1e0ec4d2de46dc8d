/*
 * Lifts the raw byte from the completed future into a Kotlin Boolean using FfiConverterBoolean.
 */
package org.matrix.rustcomponents.sdk

internal object EncryptionBackupExistsOnServer6Impl : (Byte) -> Boolean {
    override fun invoke(value: Byte): Boolean = FfiConverterBoolean.lift(value)
}
