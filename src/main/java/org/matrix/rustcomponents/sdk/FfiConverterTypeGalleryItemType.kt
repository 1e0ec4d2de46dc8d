/*
 * A gallery item crosses as a four-byte tag in declaration order (1 Audio, 2 File, 3 Image,
 * 4 Other, 5 Video) followed by its content, or for Other its item type and body.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The object keeps no state, so its three methods can be called in any order. read,
 * allocationSize_I7RO_PI and write must agree on tag numbers and field order, or whatever is read
 * after a gallery item falls out of step with the bytes.
 */
public object FfiConverterTypeGalleryItemType : FfiConverterRustBuffer<GalleryItemType> {
    override fun read(buf: ByteBuffer): GalleryItemType {
        // The tag is consumed first. The chosen content converter then moves buf past the content,
        // leaving it at the next value. Any tag other than 1 to 5 throws a RuntimeException.
        return when (buf.getInt()) {
            1 -> GalleryItemType.Audio(FfiConverterTypeAudioMessageContent.read(buf))
            2 -> GalleryItemType.File(FfiConverterTypeFileMessageContent.read(buf))
            3 -> GalleryItemType.Image(FfiConverterTypeImageMessageContent.INSTANCE.read(buf))
            // For Other, the item type string is read before the body, the same order write uses.
            // Both fields are strings, so swapping the order on one side would not fail; it would
            // silently swap the two values.
            4 -> GalleryItemType.Other(FfiConverterString.read(buf), FfiConverterString.read(buf))
            5 -> GalleryItemType.Video(FfiConverterTypeVideoMessageContent.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is 4 bytes for the tag plus what the variant's content needs. For Other it is 4
     * plus the sizes of both strings, so it matches what write produces.
     */
    override fun allocationSize_I7RO_PI(value: GalleryItemType): Long = when (value) {
        is GalleryItemType.Audio -> 4L + FfiConverterTypeAudioMessageContent.allocationSize_I7RO_PI(value.`content`)
        is GalleryItemType.File -> 4L + FfiConverterTypeFileMessageContent.allocationSize_I7RO_PI(value.`content`)
        is GalleryItemType.Image -> 4L + FfiConverterTypeImageMessageContent.INSTANCE.allocationSize_I7RO_PI(value.`content`)
        is GalleryItemType.Other -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.`itemtype`) + FfiConverterString.allocationSize_I7RO_PI(value.`body`)
        is GalleryItemType.Video -> 4L + FfiConverterTypeVideoMessageContent.allocationSize_I7RO_PI(value.`content`)
    }

    /**
     * write puts the variant's tag and then its content, which is the layout read expects. Each
     * tag number here must match the branch that read maps it back to.
     */
    override fun write(value: GalleryItemType, buf: ByteBuffer) {
        when (value) {
            is GalleryItemType.Audio -> {
                buf.putInt(1)
                FfiConverterTypeAudioMessageContent.write(value.`content`, buf)
            }
            is GalleryItemType.File -> {
                buf.putInt(2)
                FfiConverterTypeFileMessageContent.write(value.`content`, buf)
            }
            is GalleryItemType.Image -> {
                buf.putInt(3)
                FfiConverterTypeImageMessageContent.INSTANCE.write(value.`content`, buf)
            }
            is GalleryItemType.Other -> {
                buf.putInt(4)
                FfiConverterString.write(value.`itemtype`, buf)
                FfiConverterString.write(value.`body`, buf)
            }
            is GalleryItemType.Video -> {
                buf.putInt(5)
                FfiConverterTypeVideoMessageContent.write(value.`content`, buf)
            }
        }
    }
}
