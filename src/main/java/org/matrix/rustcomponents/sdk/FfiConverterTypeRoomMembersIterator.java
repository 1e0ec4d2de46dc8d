/*
 * Passes RoomMembersIterator objects across as a 64-bit handle instead of serializing their
 * contents. lower and write send the value returned by uniffiCloneHandle. lift and read wrap a
 * received long in a new RoomMembersIterator built with UniffiWithHandle.INSTANCE.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRoomMembersIterator implements FfiConverter<RoomMembersIterator, Long> {
    public final static FfiConverterTypeRoomMembersIterator INSTANCE = new FfiConverterTypeRoomMembersIterator();

    private FfiConverterTypeRoomMembersIterator() {
    }

    @Override
    public long allocationSize_I7RO_PI(RoomMembersIterator value) {
        // Always 8 bytes, the width of the long that write puts into the buffer.
        return 8L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RoomMembersIterator value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RoomMembersIterator liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public Long lower(RoomMembersIterator value) {
        // Calls uniffiCloneHandle on every lower, and write goes through lower, so writing the
        // same object twice asks it for a handle twice.
        return value.uniffiCloneHandle();
    }

    public RoomMembersIterator lift(long pointer) {
        return new RoomMembersIterator(UniffiWithHandle.INSTANCE, pointer);
    }

    @Override
    public RoomMembersIterator lift(Long pointer) {
        // Unboxes the value and forwards it to the primitive overload. A null Long throws
        // NullPointerException here.
        return lift(pointer.longValue());
    }

    @Override
    public void write(RoomMembersIterator value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    @Override
    public RoomMembersIterator read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
