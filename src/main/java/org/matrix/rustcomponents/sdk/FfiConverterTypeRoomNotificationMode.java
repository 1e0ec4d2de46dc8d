/*
 * Encodes RoomNotificationMode as a 4-byte int holding ordinal plus one, and decodes it by
 * indexing values() with the stored int minus one. Because the encoding follows declaration order,
 * the enum's constant order is part of the wire format.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;

public final class FfiConverterTypeRoomNotificationMode implements FfiConverterRustBuffer<RoomNotificationMode> {
    public final static FfiConverterTypeRoomNotificationMode INSTANCE = new FfiConverterTypeRoomNotificationMode();

    private FfiConverterTypeRoomNotificationMode() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RoomNotificationMode value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RoomNotificationMode lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(RoomNotificationMode value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RoomNotificationMode liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RoomNotificationMode read(ByteBuffer buf) {
        try {
            // A stored 2 maps to values()[1]. A stored 0 or any number above the constant count
            // falls outside the array and is caught below.
            return RoomNotificationMode.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // EnumErrors.fail receives the message and the caught exception; if it returns
            // normally, the caller gets null rather than a mode.
            EnumErrors.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(RoomNotificationMode value) {
        return 4L;
    }

    @Override
    public void write(RoomNotificationMode value, ByteBuffer buf) {
        // Writes ordinal plus one, so no valid mode is ever written as 0.
        buf.putInt(value.ordinal() + 1);
    }
}
