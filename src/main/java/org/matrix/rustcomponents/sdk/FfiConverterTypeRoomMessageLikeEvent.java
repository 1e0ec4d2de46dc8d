/*
 * Serializes RoomMessageLikeEvent as six fields in a fixed order: a message-like event type, an
 * event id, a sender, an unsigned 64-bit timestamp, a content JSON string and optional encryption
 * info. read, allocationSize_I7RO_PI and write walk the fields in that same order, each through
 * its own converter. The four RustBuffer entry points delegate to
 * FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import uniffi.ruma_events.FfiConverterTypeMessageLikeEventType;

public final class FfiConverterTypeRoomMessageLikeEvent implements FfiConverterRustBuffer<RoomMessageLikeEvent> {
    public final static FfiConverterTypeRoomMessageLikeEvent INSTANCE = new FfiConverterTypeRoomMessageLikeEvent();

    private FfiConverterTypeRoomMessageLikeEvent() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RoomMessageLikeEvent value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RoomMessageLikeEvent lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(RoomMessageLikeEvent value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RoomMessageLikeEvent liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RoomMessageLikeEvent read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the three string reads are matched to fields
        // only by position. The two before the timestamp are the event id and the sender, and the
        // one after it is the content JSON. The trailing null argument consumes no bytes, so six
        // fields are read to match the six written.
        return new RoomMessageLikeEvent(
            FfiConverterTypeMessageLikeEventType.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEventEncryptionInfo.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(RoomMessageLikeEvent value) {
        return (
            FfiConverterTypeMessageLikeEventType.INSTANCE.allocationSize_I7RO_PI(value.getEventType())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEventId())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSender())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTimestamp_s_VKNKU())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getContentJson())
                + FfiConverterOptionalTypeEventEncryptionInfo.INSTANCE.allocationSize_I7RO_PI(value.getEncryptionInfo())
        );
    }

    @Override
    public void write(RoomMessageLikeEvent value, ByteBuffer buf) {
        // The order mirrors read: event type, event id, sender, timestamp, content JSON, then the
        // optional encryption info last.
        FfiConverterTypeMessageLikeEventType.INSTANCE.write(value.getEventType(), buf);
        FfiConverterString.INSTANCE.write(value.getEventId(), buf);
        FfiConverterString.INSTANCE.write(value.getSender(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTimestamp_s_VKNKU(), buf);
        FfiConverterString.INSTANCE.write(value.getContentJson(), buf);
        FfiConverterOptionalTypeEventEncryptionInfo.INSTANCE.write(value.getEncryptionInfo(), buf);
    }
}
