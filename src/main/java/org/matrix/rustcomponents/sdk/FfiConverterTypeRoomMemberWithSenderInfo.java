/*
 * Converts RoomMemberWithSenderInfo by nesting the RoomMember converter: the member's full
 * twelve-field layout comes first, followed by an optional second RoomMember holding the sender
 * info. Size, read and write all visit the two parts in that order, so this layout changes
 * whenever the layout in FfiConverterTypeRoomMember changes.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRoomMemberWithSenderInfo implements FfiConverterRustBuffer<RoomMemberWithSenderInfo> {
    public final static FfiConverterTypeRoomMemberWithSenderInfo INSTANCE = new FfiConverterTypeRoomMemberWithSenderInfo();

    private FfiConverterTypeRoomMemberWithSenderInfo() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RoomMemberWithSenderInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RoomMemberWithSenderInfo lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(RoomMemberWithSenderInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RoomMemberWithSenderInfo liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RoomMemberWithSenderInfo read(ByteBuffer buf) {
        // The optional sender is read only after the complete member has been read. Any change to
        // the member's field count therefore moves where the sender's bytes begin.
        return new RoomMemberWithSenderInfo(
            FfiConverterTypeRoomMember.INSTANCE.read(buf),
            FfiConverterOptionalTypeRoomMember.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(RoomMemberWithSenderInfo value) {
        // The nested member's size plus the optional sender's size. The sender's share depends on
        // whether it is present.
        return (
            FfiConverterTypeRoomMember.INSTANCE.allocationSize_I7RO_PI(value.getRoomMember())
                + FfiConverterOptionalTypeRoomMember.INSTANCE.allocationSize_I7RO_PI(value.getSenderInfo())
        );
    }

    @Override
    public void write(RoomMemberWithSenderInfo value, ByteBuffer buf) {
        FfiConverterTypeRoomMember.INSTANCE.write(value.getRoomMember(), buf);
        FfiConverterOptionalTypeRoomMember.INSTANCE.write(value.getSenderInfo(), buf);
    }
}
