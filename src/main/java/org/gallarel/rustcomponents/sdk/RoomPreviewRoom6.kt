/*
 * Lifts a raw Long handle into a RoomPreview through FfiConverterTypeRoomPreview.lift.
 */
package org.gallarel.rustcomponents.sdk

    internal object RoomPreviewRoomLiftResult : (Long) -> RoomPreview {
        override fun invoke(handle: Long): RoomPreview {
            return FfiConverterTypeRoomPreview.lift(handle)
        }
    }
