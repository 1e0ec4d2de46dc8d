/*
 * Lifts the u64 value from the native future into a Room via FfiConverterTypeRoom.
 */
package org.matrix.rustcomponents.sdk

internal object ClientKnock6: (Long) -> Room {
    override fun invoke(handle: Long): Room {
        return FfiConverterTypeRoom.lift(handle)
    }
}
