/*
 * A gallery item to upload crosses as a four-byte tag in declaration order (1 Image, 2 Video,
 * 3 Audio, 4 File) followed by its info, upload source, caption, formatted caption, extra JSON
 * content and, for images and videos, the thumbnail's upload source.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The variants differ only in their leading info converter and in whether a thumbnail source
 * follows. The four middle fields (source, caption, formattedCaption, extraContentJson) use the
 * same converters in every branch.
 */
public object FfiConverterTypeGalleryItemInfo : FfiConverterRustBuffer<GalleryItemInfo> {
    override fun read(buf: ByteBuffer): GalleryItemInfo {
        // The Int tag chooses the branch. A tag outside 1 to 4 throws before any field is read.
        return when (buf.getInt()) {
            // Image reads ImageInfo through its INSTANCE converter, then the upload source,
            // caption, formatted caption and extra JSON. It ends with the optional thumbnail
            // source.
            1 -> GalleryItemInfo.Image(
                FfiConverterTypeImageInfo.INSTANCE.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalTypeFormattedBody.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalTypeUploadSource.INSTANCE.read(buf),
            )
            // Video mirrors Image's six fields but decodes its info with
            // FfiConverterTypeVideoInfo.
            2 -> GalleryItemInfo.Video(
                FfiConverterTypeVideoInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalTypeFormattedBody.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalTypeUploadSource.INSTANCE.read(buf),
            )
            // Audio has five fields: no thumbnail source follows extraContentJson, so read stops
            // there and leaves the following bytes for the caller.
            3 -> GalleryItemInfo.Audio(
                FfiConverterTypeAudioInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalTypeFormattedBody.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
            )
            // File is laid out as Audio is, with FileInfo in first place and no thumbnail source.
            4 -> GalleryItemInfo.File(
                FfiConverterTypeFileInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalTypeFormattedBody.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch is 4 for the tag plus its fields: six field sizes for Image and Video, five for
     * Audio and File. An Audio item with no caption still counts the optional caption at whatever
     * size its converter reports.
     */
    override fun allocationSize_I7RO_PI(value: GalleryItemInfo): Long = when (value) {
        is GalleryItemInfo.Image -> 4L +
            FfiConverterTypeImageInfo.INSTANCE.allocationSize_I7RO_PI(value.imageInfo) +
            FfiConverterTypeUploadSource.allocationSize_I7RO_PI(value.source) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.caption) +
            FfiConverterOptionalTypeFormattedBody.allocationSize_I7RO_PI(value.formattedCaption) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.extraContentJson) +
            FfiConverterOptionalTypeUploadSource.INSTANCE.allocationSize_I7RO_PI(value.thumbnailSource)
        is GalleryItemInfo.Video -> 4L +
            FfiConverterTypeVideoInfo.allocationSize_I7RO_PI(value.videoInfo) +
            FfiConverterTypeUploadSource.allocationSize_I7RO_PI(value.source) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.caption) +
            FfiConverterOptionalTypeFormattedBody.allocationSize_I7RO_PI(value.formattedCaption) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.extraContentJson) +
            FfiConverterOptionalTypeUploadSource.INSTANCE.allocationSize_I7RO_PI(value.thumbnailSource)
        is GalleryItemInfo.Audio -> 4L +
            FfiConverterTypeAudioInfo.allocationSize_I7RO_PI(value.audioInfo) +
            FfiConverterTypeUploadSource.allocationSize_I7RO_PI(value.source) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.caption) +
            FfiConverterOptionalTypeFormattedBody.allocationSize_I7RO_PI(value.formattedCaption) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.extraContentJson)
        is GalleryItemInfo.File -> 4L +
            FfiConverterTypeFileInfo.allocationSize_I7RO_PI(value.fileInfo) +
            FfiConverterTypeUploadSource.allocationSize_I7RO_PI(value.source) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.caption) +
            FfiConverterOptionalTypeFormattedBody.allocationSize_I7RO_PI(value.formattedCaption) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.extraContentJson)
    }

    /**
     * Every branch writes the tag that read matches, then the fields in the order of read's
     * constructor arguments. A field dropped here but kept in read would shift every later read.
     */
    override fun write(value: GalleryItemInfo, buf: ByteBuffer) {
        when (value) {
            is GalleryItemInfo.Image -> {
                // Tag 1 marks an Image, whose info goes through the same INSTANCE converter that
                // read uses.
                buf.putInt(1)
                FfiConverterTypeImageInfo.INSTANCE.write(value.imageInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalString.INSTANCE.write(value.caption, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
                FfiConverterOptionalString.INSTANCE.write(value.extraContentJson, buf)
                // The thumbnail source is written only for Image and Video, which are the only
                // cases where read expects it.
                FfiConverterOptionalTypeUploadSource.INSTANCE.write(value.thumbnailSource, buf)
            }
            is GalleryItemInfo.Video -> {
                // Tag 2 marks a Video, whose info uses FfiConverterTypeVideoInfo.
                buf.putInt(2)
                FfiConverterTypeVideoInfo.write(value.videoInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalString.INSTANCE.write(value.caption, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
                FfiConverterOptionalString.INSTANCE.write(value.extraContentJson, buf)
                // This is the last field for Video, as for Image, and read's case 2 expects it.
                FfiConverterOptionalTypeUploadSource.INSTANCE.write(value.thumbnailSource, buf)
            }
            is GalleryItemInfo.Audio -> {
                // Tag 3 marks Audio, whose info uses FfiConverterTypeAudioInfo.
                buf.putInt(3)
                FfiConverterTypeAudioInfo.write(value.audioInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalString.INSTANCE.write(value.caption, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
                // extraContentJson ends the Audio layout; no thumbnail follows.
                FfiConverterOptionalString.INSTANCE.write(value.extraContentJson, buf)
            }
            is GalleryItemInfo.File -> {
                // Tag 4 marks File, whose info goes through FfiConverterTypeFileInfo.
                buf.putInt(4)
                FfiConverterTypeFileInfo.write(value.fileInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalString.INSTANCE.write(value.caption, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
                // This is the last field for File, matching read's case 4, which reads no
                // thumbnail.
                FfiConverterOptionalString.INSTANCE.write(value.extraContentJson, buf)
            }
        }
    }
}
