/*
 * A formatted body crosses as its format followed by the formatted text.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeFormattedBody : FfiConverterRustBuffer<FormattedBody> {
    override fun read(buf: ByteBuffer): FormattedBody {
        // format is decoded first by the MessageFormat converter, then body as a string. write
        // keeps this order.
        return FormattedBody(
            FfiConverterTypeMessageFormat.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the format's size plus the body's size, with no tag.
     */
    override fun allocationSize_I7RO_PI(value: FormattedBody): Long = (
        FfiConverterTypeMessageFormat.allocationSize_I7RO_PI(value.`format`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`body`)
    )

    override fun write(value: FormattedBody, buf: ByteBuffer) {
        FfiConverterTypeMessageFormat.write(value.`format`, buf)
        FfiConverterString.write(value.`body`, buf)
    }
}
