package org.matrix.rustcomponents.sdk

/**
 * Lifts the returned RustBuffer into a nullable String, so an absent value becomes null.
 */
internal object EncryptionEd25519Key6Impl : (RustBuffer.ByValue) -> String? {
    override fun invoke(value: RustBuffer.ByValue): String? = FfiConverterOptionalString.INSTANCE.lift(value)
}
