/*
 * A video's info crosses as its eight optional fields in order: duration, height, width, MIME
 * type, size, thumbnail info, thumbnail source, blurhash.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeVideoInfo : FfiConverterRustBuffer<VideoInfo> {
    override fun read(buf: ByteBuffer): VideoInfo {
        // The eight fields are read in write's order. height, width and size all use
        // FfiConverterOptionalULong, so only their positions separate them. The ninth constructor
        // argument is always null after read: neither allocationSize_I7RO_PI nor write has a term
        // for it, so it takes no bytes.
        return VideoInfo(
            FfiConverterOptionalDuration.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeThumbnailInfo.read(buf),
            FfiConverterOptionalTypeMediaSource.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            null,
        )
    }

    /**
     * The eight terms follow write's order exactly. A field added to write needs a matching term
     * here, or the buffer reserved for the value will be the wrong size.
     */
    override fun allocationSize_I7RO_PI(value: VideoInfo): Long = (
        FfiConverterOptionalDuration.allocationSize_I7RO_PI(value.`duration`) +
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.`height`) +
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.`width`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`mimetype`) +
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.`size`) +
            FfiConverterOptionalTypeThumbnailInfo.allocationSize_I7RO_PI(value.`thumbnailInfo`) +
            FfiConverterOptionalTypeMediaSource.allocationSize_I7RO_PI(value.`thumbnailSource`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`blurhash`)
    )

    /**
     * Each write must line up with the argument read takes at the same position. A swap among the
     * three ULong fields would not be detected.
     */
    override fun write(value: VideoInfo, buf: ByteBuffer) {
        FfiConverterOptionalDuration.write(value.`duration`, buf)
        FfiConverterOptionalULong.write(value.`height`, buf)
        FfiConverterOptionalULong.write(value.`width`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`mimetype`, buf)
        FfiConverterOptionalULong.write(value.`size`, buf)
        FfiConverterOptionalTypeThumbnailInfo.write(value.`thumbnailInfo`, buf)
        FfiConverterOptionalTypeMediaSource.write(value.`thumbnailSource`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`blurhash`, buf)
    }
}
