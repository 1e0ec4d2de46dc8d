/*
 * An audio file's info crosses as its three optional fields in order: duration, size, MIME type.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAudioInfo : FfiConverterRustBuffer<AudioInfo> {
    override fun read(buf: ByteBuffer): AudioInfo {
        // Reads duration, size and MIME type in that order, and the fourth constructor argument is
        // always null because no bytes are read for it.
        return AudioInfo(
            FfiConverterOptionalDuration.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            null,
        )
    }

    /**
     * The total is the sum of the three fields' sizes; the size field, for example, adds 1 byte
     * when null and 1 + 8 when set.
     */
    override fun allocationSize_I7RO_PI(value: AudioInfo): Long = (
        FfiConverterOptionalDuration.allocationSize_I7RO_PI(value.`duration`) +
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.`size`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`mimetype`)
    )

    override fun write(value: AudioInfo, buf: ByteBuffer) {
        FfiConverterOptionalDuration.write(value.`duration`, buf)
        FfiConverterOptionalULong.write(value.`size`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`mimetype`, buf)
    }
}
