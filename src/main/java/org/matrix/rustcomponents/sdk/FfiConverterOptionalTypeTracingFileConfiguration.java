/*
 * Converts a TracingFileConfiguration that may be null to and from the optional wire form. The
 * form is a leading byte of 0 for absent, or 1 followed by the
 * FfiConverterTypeTracingFileConfiguration encoding. lift and lower route through the
 * FfiConverterRustBuffer defaults, and those defaults rely on the three methods at the end of the
 * class for sizing, writing and reading.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeTracingFileConfiguration implements FfiConverterRustBuffer<TracingFileConfiguration> {
    /**
     * Stateless singleton that all callers reuse. The private constructor prevents any other
     * instance.
     */
    public static final FfiConverterOptionalTypeTracingFileConfiguration INSTANCE = new FfiConverterOptionalTypeTracingFileConfiguration();

    private FfiConverterOptionalTypeTracingFileConfiguration() {
    }

    @Override
    public TracingFileConfiguration lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public TracingFileConfiguration liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(TracingFileConfiguration value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(TracingFileConfiguration value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(TracingFileConfiguration value) {
        // For null, the size is just the one-byte marker. For a value, it is the marker plus the
        // inner converter's count, for example 1 + 40 = 41.
        if (value == null) {
            return 1;
        } else {
            return 1 + FfiConverterTypeTracingFileConfiguration.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(TracingFileConfiguration value, ByteBuffer buf) {
        // The marker is always written first, so a reader can decide between absent and present
        // before touching any further bytes.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeTracingFileConfiguration.INSTANCE.write(value, buf);
        }
    }

    @Override
    public TracingFileConfiguration read(ByteBuffer buf) {
        // The marker byte is consumed here either way. A value of 0 yields null, and anything else
        // hands the following bytes to the inner reader.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeTracingFileConfiguration.INSTANCE.read(buf);
    }
}
