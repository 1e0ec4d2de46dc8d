/*
 * Encodes RoomMessageEventMessageType as a 4-byte int equal to the constant's ordinal plus one,
 * and decodes it by subtracting one and indexing values(). The mapping is purely positional, so
 * reordering or inserting enum constants changes the numbers on the wire.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;

public final class FfiConverterTypeRoomMessageEventMessageType implements FfiConverterRustBuffer<RoomMessageEventMessageType> {
    public final static FfiConverterTypeRoomMessageEventMessageType INSTANCE = new FfiConverterTypeRoomMessageEventMessageType();

    private FfiConverterTypeRoomMessageEventMessageType() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RoomMessageEventMessageType value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RoomMessageEventMessageType lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(RoomMessageEventMessageType value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RoomMessageEventMessageType liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RoomMessageEventMessageType read(ByteBuffer buf) {
        try {
            // Example: a stored 1 selects values()[0]. A stored 0 gives index -1, and a number
            // above the constant count gives an index that is too large. Both raise
            // ArrayIndexOutOfBoundsException, which this catch handles.
            return RoomMessageEventMessageType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // Out-of-range values are reported through EnumErrors.fail; if that call returns, read
            // yields null.
            EnumErrors.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(RoomMessageEventMessageType value) {
        return 4L;
    }

    @Override
    public void write(RoomMessageEventMessageType value, ByteBuffer buf) {
        // Adding one writes the first constant as 1, the exact inverse of the subtraction in read.
        buf.putInt(value.ordinal() + 1);
    }
}
