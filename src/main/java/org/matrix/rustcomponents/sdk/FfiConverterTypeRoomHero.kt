/*
 * A room hero crosses as its user id, display name and avatar URL, in that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * There is no tag; the three fields go back to back.
 */
public object FfiConverterTypeRoomHero : FfiConverterRustBuffer<RoomHero> {
    override fun read(buf: ByteBuffer): RoomHero {
        // Arguments are positional: userId, then displayName, then avatarUrl, the order write
        // uses. userId is a plain string and the other two are optional.
        return RoomHero(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
        )
    }

    /**
     * The size is the sum of the three field sizes, with no tag.
     */
    override fun allocationSize_I7RO_PI(value: RoomHero): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.userId) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.displayName) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.avatarUrl)
    )

    override fun write(value: RoomHero, buf: ByteBuffer) {
        FfiConverterString.write(value.userId, buf)
        // displayName and avatarUrl share the optional-string encoding. Swapping them would decode
        // without error, but into the wrong fields.
        FfiConverterOptionalString.INSTANCE.write(value.displayName, buf)
        FfiConverterOptionalString.INSTANCE.write(value.avatarUrl, buf)
    }
}
