/*
 * Carries Span objects across the native boundary as a 64-bit handle. write stores the handle from
 * lower with putLong, and read rebuilds a Span from the next getLong, which is why
 * allocationSize_I7RO_PI is a constant 8.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSpan implements FfiConverter<Span, Long> {
    public static final FfiConverterTypeSpan INSTANCE = new FfiConverterTypeSpan();

    private FfiConverterTypeSpan() {}

    @Override
    public long allocationSize_I7RO_PI(Span value) {
        return 8L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Span value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    public Long lower(Span value) {
        return value.uniffiCloneHandle();
    }

    /**
     * Builds a new Span around the handle on each call, so two lifts of one handle yield two
     * distinct Java objects.
     */
    public Span lift(long handle) {
        return new Span(UniffiWithHandle.INSTANCE, handle);
    }

    @Override
    public Span lift(Long handle) {
        return lift(handle.longValue());
    }

    @Override
    public Span liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    public void write(Span value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }

    @Override
    public Span read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
