/*
 * Carries a TracingFileConfiguration across the FFI in a buffer: path, prefix, then the optional
 * suffix and file count.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTracingFileConfiguration : FfiConverterRustBuffer<TracingFileConfiguration> {
    override fun read(buf: ByteBuffer): TracingFileConfiguration {
        // The two required strings, path and file prefix, come before the two optional fields.
        // Both strings have the same type, so a swap here would exchange them silently.
        return TracingFileConfiguration(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * The total is the four field sizes in write's order. The optional suffix and the ULong file
     * count contribute whatever their optional converters report for null or set values.
     */
    override fun allocationSize_I7RO_PI(value: TracingFileConfiguration): Long = (
        0L
        + FfiConverterString.allocationSize_I7RO_PI(value.`path`)
        + FfiConverterString.allocationSize_I7RO_PI(value.`filePrefix`)
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`fileSuffix`)
        + FfiConverterOptionalULong.allocationSize_I7RO_PI(value.`maxFiles`)
    )

    override fun write(value: TracingFileConfiguration, buf: ByteBuffer) {
        FfiConverterString.write(value.`path`, buf)
        FfiConverterString.write(value.`filePrefix`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`fileSuffix`, buf)
        // maxFiles is written last, so read takes it last as an optional unsigned long.
        FfiConverterOptionalULong.write(value.`maxFiles`, buf)
    }
}
