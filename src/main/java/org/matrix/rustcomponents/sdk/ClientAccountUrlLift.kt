package org.matrix.rustcomponents.sdk

/**
 * Turns the completed buffer into a nullable String using FfiConverterOptionalString.
 */
internal object ClientAccountUrlLift: (RustBuffer.ByValue) -> kotlin.String? {
    override fun invoke(v: RustBuffer.ByValue) = 
        FfiConverterOptionalString.INSTANCE.lift(v)
    
}
