/*
 * Encodes VirtualElementCallWidgetProperties as its fields back to back in declaration order,
 * optional ones behind a tag byte. The converter shares the FFI crate's buffer machinery, as this
 * crate's types only ever cross inside that crate's calls.
 */
package uniffi.matrix_sdk

import org.matrix.rustcomponents.sdk.FfiConverterOptionalDouble
import org.matrix.rustcomponents.sdk.FfiConverterOptionalString
import org.matrix.rustcomponents.sdk.FfiConverterString
import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
import java.nio.ByteBuffer

/**
 * Converts VirtualElementCallWidgetProperties to and from bytes by handing each field to its own
 * converter. read passes the decoded values to the constructor by position, allocationSize_I7RO_PI
 * sums the sizes of the fields, and write puts the fields out. All three must follow one field
 * order, because no field names cross the boundary, and a field out of place shifts every later
 * one. Optional strings go through the shared FfiConverterOptionalString.INSTANCE. The required
 * strings, the double and the encryption field each use their own converter directly.
 */
public object FfiConverterTypeVirtualElementCallWidgetProperties : FfiConverterRustBuffer<VirtualElementCallWidgetProperties> {
    override fun read(buf: ByteBuffer): VirtualElementCallWidgetProperties {
        // The first two reads are the required elementCallUrl and widgetId, so they use the plain
        // string converter rather than the optional one. The sixth read is the encryption system,
        // which is also required and sits between font and the posthog fields.
        return VirtualElementCallWidgetProperties(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterTypeEncryptionSystem.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
        )
    }

    /**
     * This mirrors write term by term. Making elementCallUrl or widgetId optional would mean
     * switching its converter in all three methods together.
     */
    override fun allocationSize_I7RO_PI(value: VirtualElementCallWidgetProperties): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`elementCallUrl`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`widgetId`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`parentUrl`) +
            FfiConverterOptionalDouble.allocationSize_I7RO_PI(value.`fontScale`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`font`) +
            FfiConverterTypeEncryptionSystem.allocationSize_I7RO_PI(value.`encryption`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`posthogUserId`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`posthogApiHost`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`posthogApiKey`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`rageshakeSubmitUrl`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`sentryDsn`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`sentryEnvironment`)
    )

    /**
     * The six trailing optional strings share one converter, so the types would not catch a swap
     * among them, such as posthogApiHost with posthogApiKey, and Rust would receive the wrong
     * endpoint values.
     */
    override fun write(value: VirtualElementCallWidgetProperties, buf: ByteBuffer) {
        FfiConverterString.write(value.`elementCallUrl`, buf)
        FfiConverterString.write(value.`widgetId`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`parentUrl`, buf)
        FfiConverterOptionalDouble.write(value.`fontScale`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`font`, buf)
        FfiConverterTypeEncryptionSystem.write(value.`encryption`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`posthogUserId`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`posthogApiHost`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`posthogApiKey`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`rageshakeSubmitUrl`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`sentryDsn`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`sentryEnvironment`, buf)
    }
}
