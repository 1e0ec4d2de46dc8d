/*
 * Converts a RustBuffer.ByValue into a List<String> by delegating to
 * FfiConverterSequenceString.lift.
 */
package org.matrix.rustcomponents.sdk

internal object RoomActiveHumanMemberIdsLift : (RustBuffer.ByValue) -> List<String> {
    override operator fun invoke(value: RustBuffer.ByValue) = FfiConverterSequenceString.lift(value)
}
