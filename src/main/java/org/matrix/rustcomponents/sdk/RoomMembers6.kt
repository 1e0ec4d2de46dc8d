/*
 * Lifts a raw Long handle from native code into a RoomMembersIterator by delegating to
 * FfiConverterTypeRoomMembersIterator.lift.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomMembersLiftResult : (Long) -> RoomMembersIterator {
        override fun invoke(handle: Long): RoomMembersIterator {
            return FfiConverterTypeRoomMembersIterator.INSTANCE.lift(handle)
        }
    }
