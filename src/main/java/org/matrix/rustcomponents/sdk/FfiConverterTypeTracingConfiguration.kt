/*
 * Carries a TracingConfiguration across the FFI in a buffer, field after field in declaration
 * order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTracingConfiguration : FfiConverterRustBuffer<TracingConfiguration> {
    override fun read(buf: ByteBuffer): TracingConfiguration {
        // The constructor arguments are positional and read in the order write emits them: log
        // level, trace log packs, extra targets, stdout flag, optional file configuration,
        // optional sentry DSN. Reordering them here alone would shift every later field.
        return TracingConfiguration(
            FfiConverterTypeLogLevel.read(buf),
            FfiConverterSequenceTypeTraceLogPacks.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeTracingFileConfiguration.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
        )
    }

    /**
     * The leading 0L only starts the sum. Each term is the size its field's converter reports, so
     * an empty extraTargets list still adds whatever FfiConverterSequenceString gives for an empty
     * sequence.
     */
    override fun allocationSize_I7RO_PI(value: TracingConfiguration): Long = (
        0L
        + FfiConverterTypeLogLevel.allocationSize_I7RO_PI(value.`logLevel`)
        + FfiConverterSequenceTypeTraceLogPacks.allocationSize_I7RO_PI(value.`traceLogPacks`)
        + FfiConverterSequenceString.allocationSize_I7RO_PI(value.`extraTargets`)
        + FfiConverterBoolean.allocationSize_I7RO_PI(value.`writeToStdoutOrSystem`)
        + FfiConverterOptionalTypeTracingFileConfiguration.INSTANCE.allocationSize_I7RO_PI(value.`writeToFiles`)
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`sentryDsn`)
    )

    override fun write(value: TracingConfiguration, buf: ByteBuffer) {
        FfiConverterTypeLogLevel.write(value.`logLevel`, buf)
        FfiConverterSequenceTypeTraceLogPacks.write(value.`traceLogPacks`, buf)
        FfiConverterSequenceString.write(value.`extraTargets`, buf)
        FfiConverterBoolean.write(value.`writeToStdoutOrSystem`, buf)
        // The nested file settings go through an optional converter. allocationSize_I7RO_PI counts
        // them with the same converter, so both methods agree when writeToFiles is null and when
        // it is set.
        FfiConverterOptionalTypeTracingFileConfiguration.INSTANCE.write(value.`writeToFiles`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`sentryDsn`, buf)
    }
}
