/*
 * A gallery crosses as its body, optional formatted body and the list of its items.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeGalleryMessageContent : FfiConverterRustBuffer<GalleryMessageContent> {
    override fun read(buf: ByteBuffer): GalleryMessageContent {
        // The fields are read in constructor order: body, optional formatted body, then the list
        // of items. Each converter advances buf past its own field before the next one reads.
        return GalleryMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterSequenceTypeGalleryItemType.INSTANCE.read(buf),
        )
    }

    /**
     * The size is simply the sum of the three fields' sizes; the struct adds no header of its own.
     */
    override fun allocationSize_I7RO_PI(value: GalleryMessageContent): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.`body`) +
            FfiConverterOptionalTypeFormattedBody.allocationSize_I7RO_PI(value.`formatted`) +
            FfiConverterSequenceTypeGalleryItemType.INSTANCE.allocationSize_I7RO_PI(value.`itemtypes`)
    )

    /**
     * The write order must stay the same as the argument order in read, or the item list would be
     * decoded from the bytes of another field.
     */
    override fun write(value: GalleryMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.`body`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formatted`, buf)
        FfiConverterSequenceTypeGalleryItemType.INSTANCE.write(value.`itemtypes`, buf)
    }
}
