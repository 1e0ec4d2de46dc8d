/*
 * Encodes WidgetSettings as its fields back to back in declaration order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts WidgetSettings to and from bytes in a buffer. allocationSize_I7RO_PI sizes the buffer,
 * write fills it, and read consumes the same fields in the same order.
 */
public object FfiConverterTypeWidgetSettings : FfiConverterRustBuffer<WidgetSettings> {
    override fun read(buf: ByteBuffer): WidgetSettings {
        // The fields are read by position: widgetId, initAfterContentLoad, rawUrl. Reordering
        // either read or write would swap the two strings without any error.
        return WidgetSettings(
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size grows with the length of both strings.
     */
    override fun allocationSize_I7RO_PI(value: WidgetSettings): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`widgetId`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`initAfterContentLoad`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`rawUrl`)
    )

    override fun write(value: WidgetSettings, buf: ByteBuffer) {
        FfiConverterString.write(value.`widgetId`, buf)
        FfiConverterBoolean.write(value.`initAfterContentLoad`, buf)
        FfiConverterString.write(value.`rawUrl`, buf)
    }
}
