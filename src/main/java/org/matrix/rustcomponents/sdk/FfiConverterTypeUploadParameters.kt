/*
 * Upload parameters cross field by field: source, caption, formatted caption, mentions and the
 * replied-to event id.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Reads, writes and sizes UploadParameters. Only the first field is required; the other four are
 * optional.
 */
public object FfiConverterTypeUploadParameters : FfiConverterRustBuffer<UploadParameters> {
    override fun read(buf: ByteBuffer): UploadParameters {
        // The source is read through FfiConverterTypeUploadSource, which consumes its own tag.
        // After it, caption and inReplyTo both use FfiConverterOptionalString, so only their
        // position tells them apart.
        return UploadParameters(
            FfiConverterTypeUploadSource.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterOptionalTypeMentions.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
        )
    }

    /**
     * The total is the sum of the five field sizes in write's order.
     */
    override fun allocationSize_I7RO_PI(value: UploadParameters): Long = (
            FfiConverterTypeUploadSource.allocationSize_I7RO_PI(value.`source`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`caption`) +
            FfiConverterOptionalTypeFormattedBody.allocationSize_I7RO_PI(value.`formattedCaption`) +
            FfiConverterOptionalTypeMentions.allocationSize_I7RO_PI(value.`mentions`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`inReplyTo`)
    )

    override fun write(value: UploadParameters, buf: ByteBuffer) {
        // The source must go first because read expects the UploadSource tag at the start.
        FfiConverterTypeUploadSource.write(value.`source`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`caption`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formattedCaption`, buf)
        FfiConverterOptionalTypeMentions.write(value.`mentions`, buf)
        // inReplyTo is written last, matching read's fifth argument.
        FfiConverterOptionalString.INSTANCE.write(value.`inReplyTo`, buf)
    }
}
