/*
 * Passes SpaceRoomList objects across the native boundary as a 64-bit handle, either as a bare
 * Long or as eight bytes in a ByteBuffer. lower and write take the handle from uniffiCloneHandle,
 * and lift and read wrap a received handle in a new SpaceRoomList built with
 * UniffiWithHandle.INSTANCE.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSpaceRoomList implements FfiConverter<SpaceRoomList, Long> {
    public static final FfiConverterTypeSpaceRoomList INSTANCE = new FfiConverterTypeSpaceRoomList();

    private FfiConverterTypeSpaceRoomList() {}

    @Override
    public long allocationSize_I7RO_PI(SpaceRoomList value) {
        // Always 8, because write puts exactly one long into the buffer and nothing else.
        return 8L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SpaceRoomList value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    public Long lower(SpaceRoomList value) {
        return value.uniffiCloneHandle();
    }

    public SpaceRoomList lift(long handle) {
        return new SpaceRoomList(UniffiWithHandle.INSTANCE, handle);
    }

    @Override
    public SpaceRoomList lift(Long handle) {
        return lift(handle.longValue());
    }

    @Override
    public SpaceRoomList liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    public void write(SpaceRoomList value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }

    @Override
    public SpaceRoomList read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
