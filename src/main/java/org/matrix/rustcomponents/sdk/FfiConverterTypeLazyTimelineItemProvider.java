/*
 * Passes a LazyTimelineItemProvider across the boundary as one 64-bit handle rather than as
 * serialized fields. lower takes the handle from the object and write stores it as a long. read
 * and lift wrap an incoming long in a new LazyTimelineItemProvider. The Object overloads cast and
 * forward, so callers using the untyped FfiConverter interface reach the typed methods.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLazyTimelineItemProvider implements FfiConverter {
    public static final FfiConverterTypeLazyTimelineItemProvider INSTANCE = new FfiConverterTypeLazyTimelineItemProvider();

    private FfiConverterTypeLazyTimelineItemProvider() {
    }

    /**
     * Always 8 bytes, the size of the long handle, whatever the object holds.
     */
    public long allocationSize_I7RO_PI(LazyTimelineItemProvider value) {
        return 8L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((LazyTimelineItemProvider) value);
    }

    public void write(LazyTimelineItemProvider value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((LazyTimelineItemProvider) value, buf);
    }

    @Override
    public LazyTimelineItemProvider read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    /**
     * Wraps the raw handle without checking it. Passing UniffiWithHandle.INSTANCE picks the
     * constructor overload that takes an existing handle.
     */
    public LazyTimelineItemProvider lift(long handle) {
        return new LazyTimelineItemProvider(UniffiWithHandle.INSTANCE, handle);
    }

    @Override
    public Object lift(Object handle) {
        // Accepts any Number and converts it with longValue, so an Integer or a Long both work. A
        // non-Number argument throws ClassCastException.
        return lift(((Number) handle).longValue());
    }

    /**
     * Returns the result of uniffiCloneHandle, which runs on every lower and so on every write.
     */
    public Long lower(LazyTimelineItemProvider value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Object lower(Object value) {
        return lower((LazyTimelineItemProvider) value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(LazyTimelineItemProvider value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((LazyTimelineItemProvider) value);
    }

    @Override
    public LazyTimelineItemProvider liftFromRustBuffer(RustBuffer.ByValue value) {
        return (LazyTimelineItemProvider) FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }
}
