/*
 * Encodes a MediaPreviewConfig as its two optional settings, media previews first.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMediaPreviewConfig : FfiConverterRustBuffer<MediaPreviewConfig> {
    /**
     * Both fields are optional and are read in write's order, media previews then invite avatars.
     * Each optional converter records whether its value is present.
     */
    override fun read(buf: ByteBuffer): MediaPreviewConfig {
        return MediaPreviewConfig(
            FfiConverterOptionalTypeMediaPreviews.read(buf),
            FfiConverterOptionalTypeInviteAvatars.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: MediaPreviewConfig): Long = (
            FfiConverterOptionalTypeMediaPreviews.allocationSize_I7RO_PI(value.`mediaPreviews`) +
            FfiConverterOptionalTypeInviteAvatars.allocationSize_I7RO_PI(value.`inviteAvatars`)
    )

    /**
     * Order matters because the layout carries no field names: swapping these two writes would
     * make read pass each value to the other field's converter.
     */
    override fun write(value: MediaPreviewConfig, buf: ByteBuffer) {
        FfiConverterOptionalTypeMediaPreviews.write(value.`mediaPreviews`, buf)
        FfiConverterOptionalTypeInviteAvatars.write(value.`inviteAvatars`, buf)
    }
}
