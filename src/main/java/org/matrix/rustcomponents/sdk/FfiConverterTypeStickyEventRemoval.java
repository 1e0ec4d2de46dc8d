/*
 * Encodes a StickyEventRemoval as its StickyKey followed by its RemovalReason, reusing the
 * StickyKey converter and the RemovalReason converter from the matrix_sdk_base package. Size,
 * write and read all follow this key-then-reason order, and they must keep agreeing on it.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import uniffi.matrix_sdk_base.FfiConverterTypeRemovalReason;

public final class FfiConverterTypeStickyEventRemoval implements FfiConverterRustBuffer<StickyEventRemoval> {
    public static final FfiConverterTypeStickyEventRemoval INSTANCE = new FfiConverterTypeStickyEventRemoval();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(StickyEventRemoval value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public StickyEventRemoval lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(StickyEventRemoval value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeStickyEventRemoval() {
    }

    @Override
    public long allocationSize_I7RO_PI(StickyEventRemoval value) {
        // The size is the key's encoded size plus the reason's. No tag or length prefix is added
        // at this level.
        return 0L + FfiConverterTypeStickyKey.INSTANCE.allocationSize_I7RO_PI(value.getKey()) + FfiConverterTypeRemovalReason.INSTANCE.allocationSize_I7RO_PI(value.getReason());
    }

    @Override
    public StickyEventRemoval liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public StickyEventRemoval read(ByteBuffer buf) {
        // The key is read first so that the buffer position lands on the reason's bytes.
        return new StickyEventRemoval(FfiConverterTypeStickyKey.INSTANCE.read(buf), FfiConverterTypeRemovalReason.INSTANCE.read(buf));
    }

    @Override
    public void write(StickyEventRemoval value, ByteBuffer buf) {
        FfiConverterTypeStickyKey.INSTANCE.write(value.getKey(), buf);
        // The reason is written after the key to match read.
        FfiConverterTypeRemovalReason.INSTANCE.write(value.getReason(), buf);
    }
}
