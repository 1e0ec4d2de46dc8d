package org.matrix.rustcomponents.sdk

/**
 * Decodes the completed buffer into a nullable String via FfiConverterOptionalString.
 */
internal object ClientAvatarUrlLift: (RustBuffer.ByValue) -> kotlin.String? {
    override fun invoke(v: RustBuffer.ByValue) = 
        FfiConverterOptionalString.INSTANCE.lift(v)
    
}
