package org.matrix.rustcomponents.sdk

/**
 * Decodes the completed buffer into a nullable String through FfiConverterOptionalString.
 */
internal object ClientAccountDataLift: (RustBuffer.ByValue) -> kotlin.String? {
    override fun invoke(v: RustBuffer.ByValue) = 
        FfiConverterOptionalString.INSTANCE.lift(v)
    
}
