/*
 * A thumbnail's info crosses as its four optional fields in order: height, width, MIME type,
 * size.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts a ThumbnailInfo with no tag or length of its own, so its bytes are just its four
 * optional fields back to back.
 */
public object FfiConverterTypeThumbnailInfo : FfiConverterRustBuffer<ThumbnailInfo> {
    /**
     * Fields are read in the order write puts them; changing the order on one side alone misreads
     * every field after the change.
     */
    override fun read(buf: ByteBuffer): ThumbnailInfo {
        return ThumbnailInfo(
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * Sums each field's own size so the buffer can be sized before write, so it must count the
     * same fields write encodes.
     */
    override fun allocationSize_I7RO_PI(value: ThumbnailInfo): Long = (
        FfiConverterOptionalULong.allocationSize_I7RO_PI(value.`height`) +
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.`width`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`mimetype`) +
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.`size`)
    )

    override fun write(value: ThumbnailInfo, buf: ByteBuffer) {
        // Height goes before width, and read passes them to ThumbnailInfo's constructor in that
        // order.
        FfiConverterOptionalULong.write(value.`height`, buf)
        FfiConverterOptionalULong.write(value.`width`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`mimetype`, buf)
        FfiConverterOptionalULong.write(value.`size`, buf)
    }
}
