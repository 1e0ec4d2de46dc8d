/*
 * An m.audio message's content crosses field by field: filename, caption, formatted caption,
 * media source, info, then the optional audio details and voice marker.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAudioMessageContent : FfiConverterRustBuffer<AudioMessageContent> {
    override fun read(buf: ByteBuffer): AudioMessageContent {
        // The arguments are read in constructor order, each starting where the previous one
        // stopped, so read, allocationSize and write must list the seven fields in this same
        // order.
        return AudioMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterTypeMediaSource.read(buf),
            FfiConverterOptionalTypeAudioInfo.INSTANCE.read(buf),
            FfiConverterOptionalTypeUnstableAudioDetailsContent.INSTANCE.read(buf),
            FfiConverterOptionalTypeUnstableVoiceContent.INSTANCE.read(buf),
        )
    }

    /**
     * The size is the sum of the seven field sizes, and a 5-char filename adds 4 + 5 × 3 = 19
     * bytes, an upper bound since only its UTF-8 bytes are written.
     */
    override fun allocationSize_I7RO_PI(value: AudioMessageContent): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.`filename`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`caption`) +
            FfiConverterOptionalTypeFormattedBody.allocationSize_I7RO_PI(value.`formattedCaption`) +
            FfiConverterTypeMediaSource.allocationSize_I7RO_PI(value.`source`) +
            FfiConverterOptionalTypeAudioInfo.INSTANCE.allocationSize_I7RO_PI(value.`info`) +
            FfiConverterOptionalTypeUnstableAudioDetailsContent.INSTANCE.allocationSize_I7RO_PI(value.`audio`) +
            FfiConverterOptionalTypeUnstableVoiceContent.INSTANCE.allocationSize_I7RO_PI(value.`voice`)
    )

    override fun write(value: AudioMessageContent, buf: ByteBuffer) {
        // The filename is required and goes as a 4-byte length followed by its UTF-8 bytes.
        FfiConverterString.write(value.`filename`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`caption`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formattedCaption`, buf)
        // The media source is written without a tag byte, so read decodes it unconditionally
        // between the formatted caption and the info.
        FfiConverterTypeMediaSource.write(value.`source`, buf)
        FfiConverterOptionalTypeAudioInfo.INSTANCE.write(value.`info`, buf)
        FfiConverterOptionalTypeUnstableAudioDetailsContent.INSTANCE.write(value.`audio`, buf)
        FfiConverterOptionalTypeUnstableVoiceContent.INSTANCE.write(value.`voice`, buf)
    }
}
