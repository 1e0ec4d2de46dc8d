/*
 * Audio details cross as the duration followed by the waveform's amplitudes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUnstableAudioDetailsContent : FfiConverterRustBuffer<UnstableAudioDetailsContent> {
    override fun read(buf: ByteBuffer): UnstableAudioDetailsContent {
        // The duration comes first, then the waveform as a sequence of UShort. write uses the same
        // order.
        return UnstableAudioDetailsContent(
            FfiConverterDuration.read(buf),
            FfiConverterSequenceUShort.read(buf),
        )
    }

    /**
     * The size is the duration's size plus whatever FfiConverterSequenceUShort reports for the
     * waveform list.
     */
    override fun allocationSize_I7RO_PI(value: UnstableAudioDetailsContent): Long = (
        FfiConverterDuration.allocationSize_I7RO_PI(value.`duration`) +
            FfiConverterSequenceUShort.allocationSize_I7RO_PI(value.`waveform`)
    )

    override fun write(value: UnstableAudioDetailsContent, buf: ByteBuffer) {
        FfiConverterDuration.write(value.`duration`, buf)
        // The waveform goes second so it lines up with read.
        FfiConverterSequenceUShort.write(value.`waveform`, buf)
    }
}
