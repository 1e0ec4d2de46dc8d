package org.matrix.rustcomponents.sdk

/**
 * Decodes the completed buffer into a List of SlidingSyncVersion values through
 * FfiConverterSequenceTypeSlidingSyncVersion.
 */
internal object ClientAvailableSlidingSyncVersionsLift: (RustBuffer.ByValue) -> List<SlidingSyncVersion> {
    override fun invoke(v: RustBuffer.ByValue) = 
        FfiConverterSequenceTypeSlidingSyncVersion.INSTANCE.lift(v)
    
}
