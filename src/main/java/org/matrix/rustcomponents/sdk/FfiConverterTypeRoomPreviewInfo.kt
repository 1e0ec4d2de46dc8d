/*
 * A room preview info crosses as its room id, alias, name, topic and number of joined members,
 * in that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Copies a room preview across as a flat record. read, allocationSize and write each walk the same
 * five fields in the same order, with no tag or length prefix for the record itself.
 */
public object FfiConverterTypeRoomPreviewInfo : FfiConverterRustBuffer<RoomPreviewInfo> {
    override fun read(buf: ByteBuffer): RoomPreviewInfo {
        // The room id is required, while the alias, name and topic may be null and go through the
        // optional string converter.
        return RoomPreviewInfo(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: RoomPreviewInfo): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.roomId) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.canonicalAlias) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.name) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.topic) +
            FfiConverterULong.allocationSize_I7RO_PI(value.numJoinedMembers)
    )

    /**
     * Changing the order of these writes without changing read would give the alias to the name
     * and so on, since the three optional strings look alike in the buffer.
     */
    override fun write(value: RoomPreviewInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.roomId, buf)
        FfiConverterOptionalString.INSTANCE.write(value.canonicalAlias, buf)
        FfiConverterOptionalString.INSTANCE.write(value.name, buf)
        FfiConverterOptionalString.INSTANCE.write(value.topic, buf)
        FfiConverterULong.write(value.numJoinedMembers, buf)
    }
}
