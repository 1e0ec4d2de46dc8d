/*
 * An m.file message's content crosses field by field: filename, caption, formatted caption,
 * media source and info, the layout of the image content beside it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeFileMessageContent : FfiConverterRustBuffer<FileMessageContent> {
    override fun read(buf: ByteBuffer): FileMessageContent {
        // filename and source are required, while caption, formattedCaption and info are optional.
        // All five are read in write's order.
        return FileMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterTypeMediaSource.read(buf),
            FfiConverterOptionalTypeFileInfo.INSTANCE.read(buf),
        )
    }

    /**
     * Adds the sizes of the five fields, with info sized by the optional FileInfo converter.
     */
    override fun allocationSize_I7RO_PI(value: FileMessageContent): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.`filename`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`caption`) +
            FfiConverterOptionalTypeFormattedBody.allocationSize_I7RO_PI(value.`formattedCaption`) +
            FfiConverterTypeMediaSource.allocationSize_I7RO_PI(value.`source`) +
            FfiConverterOptionalTypeFileInfo.INSTANCE.allocationSize_I7RO_PI(value.`info`)
    )

    override fun write(value: FileMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.`filename`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`caption`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formattedCaption`, buf)
        // source is required here, unlike the optional thumbnail source inside FileInfo.
        FfiConverterTypeMediaSource.write(value.`source`, buf)
        // info goes last and may be absent, so read takes the final value as the optional
        // FileInfo.
        FfiConverterOptionalTypeFileInfo.INSTANCE.write(value.`info`, buf)
    }
}
