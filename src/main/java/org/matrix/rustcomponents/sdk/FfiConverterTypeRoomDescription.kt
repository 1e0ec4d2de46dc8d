/*
 * A room description crosses as its room id, name, topic, alias, avatar URL and number of joined
 * members, in that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * There is no tag; the six fields are written and read back to back.
 */
public object FfiConverterTypeRoomDescription : FfiConverterRustBuffer<RoomDescription> {
    override fun read(buf: ByteBuffer): RoomDescription {
        // Arguments are positional, so this order must match both write and RoomDescription's
        // constructor: roomId, then name, topic, alias, avatarUrl, and joinedMembers last.
        return RoomDescription(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The size is the sum of each field's converter size. The four optional strings go through
     * FfiConverterOptionalString, so a null still counts whatever that converter writes for null.
     */
    override fun allocationSize_I7RO_PI(value: RoomDescription): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.roomId) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.name) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.topic) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.alias) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.avatarUrl) +
            FfiConverterULong.allocationSize_I7RO_PI(value.joinedMembers)
    )

    override fun write(value: RoomDescription, buf: ByteBuffer) {
        FfiConverterString.write(value.roomId, buf)
        // name, topic, alias and avatarUrl share one optional-string encoding. Swapping two of
        // them would still decode, but into the wrong fields.
        FfiConverterOptionalString.INSTANCE.write(value.name, buf)
        FfiConverterOptionalString.INSTANCE.write(value.topic, buf)
        FfiConverterOptionalString.INSTANCE.write(value.alias, buf)
        FfiConverterOptionalString.INSTANCE.write(value.avatarUrl, buf)
        // joinedMembers goes last, where read expects it.
        FfiConverterULong.write(value.joinedMembers, buf)
    }
}
