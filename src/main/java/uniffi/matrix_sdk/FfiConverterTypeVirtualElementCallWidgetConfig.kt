/*
 * Encodes VirtualElementCallWidgetConfig as its optional fields back to back in declaration order,
 * each behind a tag byte. The converter shares the FFI crate's buffer machinery, as this crate's
 * types only ever cross inside that crate's calls.
 */
package uniffi.matrix_sdk

import org.matrix.rustcomponents.sdk.FfiConverterOptionalBoolean
import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
import java.nio.ByteBuffer

/**
 * Converts a VirtualElementCallWidgetConfig to and from bytes by handing each field to its own
 * converter. read passes the decoded values to the constructor by position, allocationSize_I7RO_PI
 * adds up the size of each field, and write puts the fields out. All three must list the fields in
 * one order, because no names or offsets cross the boundary. A field out of place in any one of
 * them shifts every field after it.
 */
public object FfiConverterTypeVirtualElementCallWidgetConfig : FfiConverterRustBuffer<VirtualElementCallWidgetConfig> {
    override fun read(buf: ByteBuffer): VirtualElementCallWidgetConfig {
        // The arguments are positional, so this sequence must match both the constructor's
        // parameters and the write order below. The first argument is the intent, the third is the
        // header style, and the other seven are booleans.
        return VirtualElementCallWidgetConfig(
            FfiConverterOptionalTypeIntent.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalTypeHeaderStyle.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    /**
     * The total must equal, term by term, the bytes that write puts out for the same value, since
     * the buffer is sized from it.
     */
    override fun allocationSize_I7RO_PI(value: VirtualElementCallWidgetConfig): Long = (
            FfiConverterOptionalTypeIntent.allocationSize_I7RO_PI(value.`intent`) +
            FfiConverterOptionalBoolean.allocationSize_I7RO_PI(value.`skipLobby`) +
            FfiConverterOptionalTypeHeaderStyle.allocationSize_I7RO_PI(value.`header`) +
            FfiConverterOptionalBoolean.allocationSize_I7RO_PI(value.`hideHeader`) +
            FfiConverterOptionalBoolean.allocationSize_I7RO_PI(value.`preload`) +
            FfiConverterOptionalBoolean.allocationSize_I7RO_PI(value.`appPrompt`) +
            FfiConverterOptionalBoolean.allocationSize_I7RO_PI(value.`confineToRoom`) +
            FfiConverterOptionalBoolean.allocationSize_I7RO_PI(value.`hideScreensharing`) +
            FfiConverterOptionalBoolean.allocationSize_I7RO_PI(value.`controlledAudioDevices`)
    )

    /**
     * This follows the order that read consumes. Several neighbouring fields share a type, so
     * swapping preload and appPrompt here would raise no error but would silently exchange the two
     * settings.
     */
    override fun write(value: VirtualElementCallWidgetConfig, buf: ByteBuffer) {
        FfiConverterOptionalTypeIntent.write(value.`intent`, buf)
        FfiConverterOptionalBoolean.write(value.`skipLobby`, buf)
        FfiConverterOptionalTypeHeaderStyle.write(value.`header`, buf)
        FfiConverterOptionalBoolean.write(value.`hideHeader`, buf)
        FfiConverterOptionalBoolean.write(value.`preload`, buf)
        FfiConverterOptionalBoolean.write(value.`appPrompt`, buf)
        FfiConverterOptionalBoolean.write(value.`confineToRoom`, buf)
        FfiConverterOptionalBoolean.write(value.`hideScreensharing`, buf)
        FfiConverterOptionalBoolean.write(value.`controlledAudioDevices`, buf)
    }
}
