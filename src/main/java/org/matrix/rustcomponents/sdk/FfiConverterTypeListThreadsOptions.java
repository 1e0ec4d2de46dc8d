/*
 * Serializes ListThreadsOptions as three positional fields with no tag: the include-threads
 * setting, an optional from string and an optional unsigned limit. Sizing, writing and reading
 * each walk the fields in that order using the matching converters. Lifting and lowering through a
 * RustBuffer are left to the shared FfiConverterRustBuffer defaults.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeListThreadsOptions implements FfiConverterRustBuffer<ListThreadsOptions> {
    public static final FfiConverterTypeListThreadsOptions INSTANCE = new FfiConverterTypeListThreadsOptions();

    private FfiConverterTypeListThreadsOptions() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ListThreadsOptions value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public ListThreadsOptions lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(ListThreadsOptions value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public ListThreadsOptions liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(ListThreadsOptions value) {
        // The total is the sum of the three field sizes reported by their converters. It reads the
        // same getters as write, so the sizes describe the bytes write will emit.
        return FfiConverterTypeIncludeThreads.INSTANCE.allocationSize_I7RO_PI(value.getIncludeThreads()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFrom()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getLimit_6VbMDqA());
    }

    /**
     * The order is includeThreads, then from, then limit, and read expects exactly this sequence.
     */
    @Override
    public void write(ListThreadsOptions value, ByteBuffer buf) {
        FfiConverterTypeIncludeThreads.INSTANCE.write(value.getIncludeThreads(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getFrom(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getLimit_6VbMDqA(), buf);
    }

    /**
     * Nothing marks where the record starts, so the buffer must already be positioned at this
     * record's first byte.
     */
    @Override
    public ListThreadsOptions read(ByteBuffer buf) {
        // the trailing null fills the constructor's synthetic marker parameter
        return new ListThreadsOptions(FfiConverterTypeIncludeThreads.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), null);
    }
}
