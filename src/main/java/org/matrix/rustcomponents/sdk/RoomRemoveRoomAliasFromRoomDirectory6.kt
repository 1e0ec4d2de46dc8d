/*
 * Converts the raw Byte from native code into a Boolean through FfiConverterBoolean.lift.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomRemoveRoomAliasFromRoomDirectoryLiftResult : (Byte) -> Boolean {
        override fun invoke(value: Byte): Boolean {
            return FfiConverterBoolean.lift(value)
        }
    }
