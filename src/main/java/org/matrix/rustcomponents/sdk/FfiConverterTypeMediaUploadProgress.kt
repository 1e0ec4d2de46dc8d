/*
 * An upload's progress crosses as the media's index in its transaction followed by the progress.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMediaUploadProgress : FfiConverterRustBuffer<MediaUploadProgress> {
    /**
     * The index is read through the ULong converter before the progress, matching write, so the
     * progress converter starts where the index ends.
     */
    override fun read(buf: ByteBuffer): MediaUploadProgress {
        return MediaUploadProgress(
            FfiConverterULong.read(buf),
            FfiConverterTypeAbstractProgress.read(buf),
        )
    }

    /**
     * The size is the index's ULong size plus whatever the progress converter reports for its
     * value.
     */
    override fun allocationSize_I7RO_PI(value: MediaUploadProgress): Long = (
            FfiConverterULong.allocationSize_I7RO_PI(value.`index`) +
            FfiConverterTypeAbstractProgress.allocationSize_I7RO_PI(value.`progress`)
    )

    override fun write(value: MediaUploadProgress, buf: ByteBuffer) {
        FfiConverterULong.write(value.`index`, buf)
        FfiConverterTypeAbstractProgress.write(value.`progress`, buf)
    }
}
