/*
 * Encodes a SpaceRoom as its fields back to back in declaration order, optional ones behind a tag
 * byte.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * SpaceRoom travels as a by-value record. read, allocationSize_I7RO_PI and write must name the
 * same nine fields in the same order with the same converters. read has no field names or lengths
 * to go by and simply consumes bytes in sequence, so changing one list without the others makes
 * every later field decode from the wrong offset.
 */
public object FfiConverterTypeSpaceRoom : FfiConverterRustBuffer<SpaceRoom> {
    override fun read(buf: ByteBuffer): SpaceRoom {
        // The reads are passed positionally to the SpaceRoom constructor, so the position of each
        // read, not any name, decides which field it fills. For example, the third
        // FfiConverterString read becomes displayName only because it is third.
        return SpaceRoom(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterTypeRoomType.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeMembership.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    /**
     * The total is the sum of each field's own size, so it grows with the string lengths and with
     * the number of entries in via. write puts exactly these nine fields into buf, so buf must
     * have at least this many bytes left.
     */
    override fun allocationSize_I7RO_PI(value: SpaceRoom): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`roomId`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`canonicalAlias`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`displayName`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`topic`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`avatarUrl`) +
            FfiConverterTypeRoomType.allocationSize_I7RO_PI(value.`roomType`) +
            FfiConverterULong.allocationSize_I7RO_PI(value.`numJoinedMembers`) +
            FfiConverterOptionalTypeMembership.allocationSize_I7RO_PI(value.`state`) +
            FfiConverterSequenceString.allocationSize_I7RO_PI(value.`via`)
    )

    override fun write(value: SpaceRoom, buf: ByteBuffer) {
        FfiConverterString.write(value.`roomId`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`canonicalAlias`, buf)
        FfiConverterString.write(value.`displayName`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`topic`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`avatarUrl`, buf)
        FfiConverterTypeRoomType.write(value.`roomType`, buf)
        FfiConverterULong.write(value.`numJoinedMembers`, buf)
        FfiConverterOptionalTypeMembership.write(value.`state`, buf)
        FfiConverterSequenceString.write(value.`via`, buf)
    }
}
