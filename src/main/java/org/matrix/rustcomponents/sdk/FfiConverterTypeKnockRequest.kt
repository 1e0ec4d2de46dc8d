/*
 * A knock request crosses as its fields in order: event id, user id, room id, display name,
 * avatar URL, reason, timestamp and the seen flag.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The object keeps no state. The eight fields are encoded by position alone, so read, size and
 * write must list them in the same order.
 */
public object FfiConverterTypeKnockRequest : FfiConverterRustBuffer<KnockRequest> {
    override fun read(buf: ByteBuffer): KnockRequest {
        // The fields are read in constructor order. The first three are required strings; display
        // name, avatar URL and reason are optional strings; then come an optional unsigned long
        // timestamp and the boolean seen flag.
        return KnockRequest(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is the sum of the eight fields' sizes, with no header of its own.
     */
    override fun allocationSize_I7RO_PI(value: KnockRequest): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.eventId) +
            FfiConverterString.allocationSize_I7RO_PI(value.userId) +
            FfiConverterString.allocationSize_I7RO_PI(value.roomId) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.displayName) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.avatarUrl) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.reason) +
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.timestamp) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.isSeen)
    )

    /**
     * The first three fields are all plain strings. Reordering them here without also reordering
     * read would not fail; it would silently swap the event, user and room ids.
     */
    override fun write(value: KnockRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.eventId, buf)
        FfiConverterString.write(value.userId, buf)
        FfiConverterString.write(value.roomId, buf)
        FfiConverterOptionalString.INSTANCE.write(value.displayName, buf)
        FfiConverterOptionalString.INSTANCE.write(value.avatarUrl, buf)
        FfiConverterOptionalString.INSTANCE.write(value.reason, buf)
        // The timestamp goes through the optional unsigned-long converter, so a null timestamp is
        // written and read back as null.
        FfiConverterOptionalULong.write(value.timestamp, buf)
        FfiConverterBoolean.write(value.isSeen, buf)
    }
}
