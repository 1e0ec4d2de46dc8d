/*
 * Converts an optional list of RoomMember values to and from the Rust buffer format. A null list
 * is one tag byte 0, and a present list is tag byte 1 followed by the encoding from
 * FfiConverterSequenceTypeRoomMember. allocationSize_I7RO_PI, write and read must agree on this
 * layout, since the buffer-level methods delegate to shared defaults that rely on them.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.List;

public final class FfiConverterOptionalSequenceTypeRoomMember implements FfiConverterRustBuffer<List<RoomMember>> {
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final FfiConverterOptionalSequenceTypeRoomMember INSTANCE = new FfiConverterOptionalSequenceTypeRoomMember();

    private FfiConverterOptionalSequenceTypeRoomMember() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<RoomMember> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    public List<RoomMember> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<RoomMember> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    public List<RoomMember> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(List<RoomMember> list) {
        if (list == null) {
            // Byte.SIZE / Byte.SIZE is 8 / 8 = 1, which is just the tag byte.
            return (long) Byte.SIZE / Byte.SIZE;
        } else {
            return FfiConverterSequenceTypeRoomMember.INSTANCE.allocationSize_I7RO_PI(list) + (long) Byte.SIZE / Byte.SIZE;
        }
    }

    @Override
    public void write(List<RoomMember> list, ByteBuffer byteBuffer) {
        if (list == null) {
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            FfiConverterSequenceTypeRoomMember.INSTANCE.write(list, byteBuffer);
        }
    }

    @Override
    public List<RoomMember> read(ByteBuffer byteBuffer) {
        // Only tag 0 means absent; any other tag byte is read as a present list.
        if (byteBuffer.get() == (byte) 0) {
            return null;
        } else {
            return FfiConverterSequenceTypeRoomMember.INSTANCE.read(byteBuffer);
        }
    }
}
