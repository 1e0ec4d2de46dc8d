/*
 * Moves SpaceService objects over the native boundary as a single long handle. lower and lift use
 * the Long form directly, while write and read put that same handle into a ByteBuffer as eight
 * bytes, so a value written here is read back by consuming exactly eight bytes.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSpaceService implements FfiConverter<SpaceService, Long> {
    public static final FfiConverterTypeSpaceService INSTANCE = new FfiConverterTypeSpaceService();

    private FfiConverterTypeSpaceService() {}

    @Override
    public long allocationSize_I7RO_PI(SpaceService value) {
        return 8L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SpaceService value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    public Long lower(SpaceService value) {
        return value.uniffiCloneHandle();
    }

    public SpaceService lift(long handle) {
        return new SpaceService(UniffiWithHandle.INSTANCE, handle);
    }

    @Override
    public SpaceService lift(Long handle) {
        // Unboxing means a null Long throws NullPointerException here before any SpaceService is
        // built.
        return lift(handle.longValue());
    }

    @Override
    public SpaceService liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    public void write(SpaceService value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }

    @Override
    public SpaceService read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
