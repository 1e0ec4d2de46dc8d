/*
 * Moves RoomMessageEventContentWithoutRelation across as an opaque 8-byte handle rather than as
 * field data. Outgoing objects supply their handle through uniffiCloneHandle. Incoming longs
 * become new wrapper objects constructed with UniffiWithHandle.INSTANCE, and the buffer forms
 * simply put or get that single long.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRoomMessageEventContentWithoutRelation implements FfiConverter<RoomMessageEventContentWithoutRelation, Long> {
    public final static FfiConverterTypeRoomMessageEventContentWithoutRelation INSTANCE = new FfiConverterTypeRoomMessageEventContentWithoutRelation();

    private FfiConverterTypeRoomMessageEventContentWithoutRelation() {
    }

    @Override
    public long allocationSize_I7RO_PI(RoomMessageEventContentWithoutRelation value) {
        // Fixed at 8 because only the long handle is stored, whatever the content object holds.
        return 8L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RoomMessageEventContentWithoutRelation value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RoomMessageEventContentWithoutRelation liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public Long lower(RoomMessageEventContentWithoutRelation value) {
        // The handle comes from uniffiCloneHandle on each call, not from a cached field in this
        // converter.
        return value.uniffiCloneHandle();
    }

    public RoomMessageEventContentWithoutRelation lift(long pointer) {
        return new RoomMessageEventContentWithoutRelation(UniffiWithHandle.INSTANCE, pointer);
    }

    @Override
    public RoomMessageEventContentWithoutRelation lift(Long pointer) {
        return lift(pointer.longValue());
    }

    @Override
    public void write(RoomMessageEventContentWithoutRelation value, ByteBuffer buf) {
        // Lowers first and then stores the resulting long, so the buffer form and the plain
        // lowered form carry the same handle value.
        buf.putLong(lower(value));
    }

    @Override
    public RoomMessageEventContentWithoutRelation read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
