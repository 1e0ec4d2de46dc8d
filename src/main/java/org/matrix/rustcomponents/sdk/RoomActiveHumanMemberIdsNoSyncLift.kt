/*
 * Converts a RustBuffer.ByValue into a List<String> with the same FfiConverterSequenceString.lift
 * used by the non-NoSync lift.
 */
package org.matrix.rustcomponents.sdk

internal object RoomActiveHumanMemberIdsNoSyncLift : (RustBuffer.ByValue) -> List<String> {
    override operator fun invoke(value: RustBuffer.ByValue) = FfiConverterSequenceString.lift(value)
}
