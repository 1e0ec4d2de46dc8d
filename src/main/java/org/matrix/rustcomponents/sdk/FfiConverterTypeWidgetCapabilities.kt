/*
 * Encodes WidgetCapabilities as its fields back to back in declaration order: the read and send
 * filters, then the three flags.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts WidgetCapabilities to and from bytes in a buffer. allocationSize_I7RO_PI sizes the
 * buffer, write fills it field by field, and read rebuilds the record by consuming the fields in
 * the same order.
 */
public object FfiConverterTypeWidgetCapabilities : FfiConverterRustBuffer<WidgetCapabilities> {
    override fun read(buf: ByteBuffer): WidgetCapabilities {
        // The constructor gets its values by position, in the order write emits them.
        return WidgetCapabilities(
            FfiConverterSequenceTypeWidgetEventFilter.read(buf),
            FfiConverterSequenceTypeWidgetEventFilter.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is the sum of the fields' sizes, so it grows with the number of filters in each
     * sequence.
     */
    override fun allocationSize_I7RO_PI(value: WidgetCapabilities): Long = (
            FfiConverterSequenceTypeWidgetEventFilter.allocationSize_I7RO_PI(value.`read`) +
            FfiConverterSequenceTypeWidgetEventFilter.allocationSize_I7RO_PI(value.`send`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`requiresClient`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`updateDelayedEvent`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`sendDelayedEvent`)
    )

    /**
     * Both sequences have the same type, and nothing in the bytes tells them apart. If these two
     * writes were swapped, the send filters would be read back as the read filters with no error.
     */
    override fun write(value: WidgetCapabilities, buf: ByteBuffer) {
        FfiConverterSequenceTypeWidgetEventFilter.write(value.`read`, buf)
        FfiConverterSequenceTypeWidgetEventFilter.write(value.`send`, buf)
        FfiConverterBoolean.write(value.`requiresClient`, buf)
        FfiConverterBoolean.write(value.`updateDelayedEvent`, buf)
        FfiConverterBoolean.write(value.`sendDelayedEvent`, buf)
    }
}
