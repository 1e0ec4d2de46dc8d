/*
 * A draft attachment crosses as a four-byte tag, 1 Audio, 2 File, 3 Image or 4 Video, then its
 * media info, file name and bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The four variants share a shape (media info, file name and bytes), but each uses its own info
 * converter, so the tag read first decides how the info that follows is parsed.
 */
public object FfiConverterTypeDraftAttachment : FfiConverterRustBuffer<DraftAttachment> {
    override fun read(buf: ByteBuffer): DraftAttachment {
        // The tag must be read before the info because the info converter differs per variant; a
        // tag outside 1 to 4 throws, and the bytes after it are never parsed.
        return when (buf.getInt()) {
            1 -> DraftAttachment.Audio(FfiConverterTypeAudioInfo.read(buf), FfiConverterString.read(buf), FfiConverterByteArray.read(buf))
            2 -> DraftAttachment.File(FfiConverterTypeFileInfo.read(buf), FfiConverterString.read(buf), FfiConverterByteArray.read(buf))
            3 -> DraftAttachment.Image(FfiConverterTypeImageInfo.INSTANCE.read(buf), FfiConverterString.read(buf), FfiConverterByteArray.read(buf))
            4 -> DraftAttachment.Video(FfiConverterTypeVideoInfo.read(buf), FfiConverterString.read(buf), FfiConverterByteArray.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each variant costs the four-byte tag plus the sizes of its info, file name and data; for
     * example, an image adds its info size, the name's string size and the byte array's size to 4.
     */
    override fun allocationSize_I7RO_PI(value: DraftAttachment): Long = when (value) {
        is DraftAttachment.Audio -> 4L + FfiConverterTypeAudioInfo.allocationSize_I7RO_PI(value.audioInfo) + FfiConverterString.allocationSize_I7RO_PI(value.filename) + FfiConverterByteArray.allocationSize_I7RO_PI(value.data)
        is DraftAttachment.File -> 4L + FfiConverterTypeFileInfo.allocationSize_I7RO_PI(value.fileInfo) + FfiConverterString.allocationSize_I7RO_PI(value.filename) + FfiConverterByteArray.allocationSize_I7RO_PI(value.data)
        is DraftAttachment.Image -> 4L + FfiConverterTypeImageInfo.INSTANCE.allocationSize_I7RO_PI(value.imageInfo) + FfiConverterString.allocationSize_I7RO_PI(value.filename) + FfiConverterByteArray.allocationSize_I7RO_PI(value.data)
        is DraftAttachment.Video -> 4L + FfiConverterTypeVideoInfo.allocationSize_I7RO_PI(value.videoInfo) + FfiConverterString.allocationSize_I7RO_PI(value.filename) + FfiConverterByteArray.allocationSize_I7RO_PI(value.data)
    }

    override fun write(value: DraftAttachment, buf: ByteBuffer) {
        // Each branch writes its tag, then the info, file name and data, in the order read's
        // constructor calls consume them; the data array is written whole into the buffer.
        when (value) {
            is DraftAttachment.Audio -> {
                buf.putInt(1)
                FfiConverterTypeAudioInfo.write(value.audioInfo, buf)
                FfiConverterString.write(value.filename, buf)
                FfiConverterByteArray.write(value.data, buf)
            }
            is DraftAttachment.File -> {
                buf.putInt(2)
                FfiConverterTypeFileInfo.write(value.fileInfo, buf)
                FfiConverterString.write(value.filename, buf)
                FfiConverterByteArray.write(value.data, buf)
            }
            is DraftAttachment.Image -> {
                // The image info converter is reached through INSTANCE, unlike the audio, file and
                // video info converters, and read and allocationSize_I7RO_PI do the same.
                buf.putInt(3)
                FfiConverterTypeImageInfo.INSTANCE.write(value.imageInfo, buf)
                FfiConverterString.write(value.filename, buf)
                FfiConverterByteArray.write(value.data, buf)
            }
            is DraftAttachment.Video -> {
                buf.putInt(4)
                FfiConverterTypeVideoInfo.write(value.videoInfo, buf)
                FfiConverterString.write(value.filename, buf)
                FfiConverterByteArray.write(value.data, buf)
            }
        }
    }
}
