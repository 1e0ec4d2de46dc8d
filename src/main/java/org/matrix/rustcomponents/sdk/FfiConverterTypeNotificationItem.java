/*
 * Serializes a NotificationItem as eight fields in a fixed sequence: the tagged event, the raw
 * event string, sender info, room info, two optional booleans, an optional thread id and an
 * optional list of actions. Each field goes to its own converter and no header is added, so the
 * item's size is the sum of the field sizes. write, read and allocationSize must list the fields
 * in the same order.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotificationItem implements FfiConverterRustBuffer<NotificationItem> {
    public static final FfiConverterTypeNotificationItem INSTANCE = new FfiConverterTypeNotificationItem();

    private FfiConverterTypeNotificationItem() {}

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotificationItem value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public NotificationItem lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(NotificationItem value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public NotificationItem liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize(NotificationItem value) {
        // The nested fields vary in length, so the total must be worked out for each value by
        // summing what each converter reports.
        long sum1 = FfiConverterTypeNotificationEvent.INSTANCE.allocationSize(value.getEvent());
        long sum2 = sum1 + FfiConverterString.INSTANCE.allocationSize(value.getRawEvent());
        long sum3 = sum2 + FfiConverterTypeNotificationSenderInfo.INSTANCE.allocationSize(value.getSenderInfo());
        long sum4 = sum3 + FfiConverterTypeNotificationRoomInfo.INSTANCE.allocationSize(value.getRoomInfo());
        // isNoisy and getHasMention both go through FfiConverterOptionalBoolean. Their position is
        // the only thing that tells them apart on the wire, so their order matters.
        long sum5 = sum4 + FfiConverterOptionalBoolean.INSTANCE.allocationSize(value.isNoisy());
        long sum6 = sum5 + FfiConverterOptionalBoolean.INSTANCE.allocationSize(value.getHasMention());
        long sum7 = sum6 + FfiConverterOptionalString.INSTANCE.allocationSize(value.getThreadId());
        return sum7 + FfiConverterOptionalSequenceTypeAction.INSTANCE.allocationSize(value.getActions());
    }

    @Override
    public NotificationItem read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each read consumes exactly the bytes that the
        // matching write call below produced.
        return new NotificationItem(
            FfiConverterTypeNotificationEvent.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeNotificationSenderInfo.INSTANCE.read(buf),
            FfiConverterTypeNotificationRoomInfo.INSTANCE.read(buf),
            FfiConverterOptionalBoolean.INSTANCE.read(buf),
            FfiConverterOptionalBoolean.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalSequenceTypeAction.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(NotificationItem value, ByteBuffer buf) {
        // The nested NotificationEvent goes first, tag included, ahead of every other field.
        FfiConverterTypeNotificationEvent.INSTANCE.write(value.getEvent(), buf);
        FfiConverterString.INSTANCE.write(value.getRawEvent(), buf);
        FfiConverterTypeNotificationSenderInfo.INSTANCE.write(value.getSenderInfo(), buf);
        FfiConverterTypeNotificationRoomInfo.INSTANCE.write(value.getRoomInfo(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.isNoisy(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.getHasMention(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getThreadId(), buf);
        FfiConverterOptionalSequenceTypeAction.INSTANCE.write(value.getActions(), buf);
    }
}
