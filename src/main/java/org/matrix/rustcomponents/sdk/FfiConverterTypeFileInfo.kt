/*
 * A file's info crosses as its four optional fields in order: MIME type, size, thumbnail info,
 * thumbnail source.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeFileInfo : FfiConverterRustBuffer<FileInfo> {
    override fun read(buf: ByteBuffer): FileInfo {
        // Reads mimetype, size, thumbnailInfo and thumbnailSource in that order through optional
        // converters, so each may be absent independently.
        return FileInfo(
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeThumbnailInfo.read(buf),
            FfiConverterOptionalTypeMediaSource.read(buf),
            null,
        )
    }

    /**
     * Adds the sizes of the four optional fields. There is no tag, since write emits only these.
     */
    override fun allocationSize_I7RO_PI(value: FileInfo): Long = (
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`mimetype`) +
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.`size`) +
            FfiConverterOptionalTypeThumbnailInfo.allocationSize_I7RO_PI(value.`thumbnailInfo`) +
            FfiConverterOptionalTypeMediaSource.allocationSize_I7RO_PI(value.`thumbnailSource`)
    )

    override fun write(value: FileInfo, buf: ByteBuffer) {
        FfiConverterOptionalString.INSTANCE.write(value.`mimetype`, buf)
        // size is an optional ULong, written right after the MIME type as read expects.
        FfiConverterOptionalULong.write(value.`size`, buf)
        FfiConverterOptionalTypeThumbnailInfo.write(value.`thumbnailInfo`, buf)
        // thumbnailSource goes last, through the optional media source converter.
        FfiConverterOptionalTypeMediaSource.write(value.`thumbnailSource`, buf)
    }
}
