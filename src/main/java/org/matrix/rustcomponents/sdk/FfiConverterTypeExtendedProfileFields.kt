/*
 * Carries ExtendedProfileFields across the FFI in a buffer: the enabled flag, then the optional
 * lists of allowed and disallowed fields.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeExtendedProfileFields : FfiConverterRustBuffer<ExtendedProfileFields> {
    override fun read(buf: ByteBuffer): ExtendedProfileFields {
        // allowed and disallowed are both optional string lists, so position alone tells them
        // apart. read takes the first as allowed.
        return ExtendedProfileFields(
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
        )
    }

    /**
     * Starts from 0L and adds enabled and the two optional lists, the same three fields write
     * emits.
     */
    override fun allocationSize_I7RO_PI(value: ExtendedProfileFields): Long = (
        0L
        + FfiConverterBoolean.allocationSize_I7RO_PI(value.`enabled`)
        + FfiConverterOptionalSequenceString.allocationSize_I7RO_PI(value.`allowed`)
        + FfiConverterOptionalSequenceString.allocationSize_I7RO_PI(value.`disallowed`)
    )

    override fun write(value: ExtendedProfileFields, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`enabled`, buf)
        // allowed goes before disallowed, matching read. Swapping them on one side would invert
        // which fields are permitted.
        FfiConverterOptionalSequenceString.write(value.`allowed`, buf)
        FfiConverterOptionalSequenceString.write(value.`disallowed`, buf)
    }
}
