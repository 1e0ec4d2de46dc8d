/*
 * Lifts a raw Long handle into a RoomMembersIterator through
 * FfiConverterTypeRoomMembersIterator.lift.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomMembersNoSyncLiftResult : (Long) -> RoomMembersIterator {
        override fun invoke(handle: Long): RoomMembersIterator {
            return FfiConverterTypeRoomMembersIterator.INSTANCE.lift(handle)
        }
    }
