/*
 * Lifts a raw Long handle into a RoomPreview through FfiConverterTypeRoomPreview.lift.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomPreviewRoomLiftResult : (Long) -> RoomPreview {
        override fun invoke(handle: Long): RoomPreview {
            return FfiConverterTypeRoomPreview.lift(handle)
        }
    }
