/*
 * Turns the raw Byte from the native side into a Boolean via FfiConverterBoolean.lift.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomPublishRoomAliasInRoomDirectoryLiftResult : (Byte) -> Boolean {
        override fun invoke(value: Byte): Boolean {
            return FfiConverterBoolean.lift(value)
        }
    }
