/*
 * Serializes a NotificationItemsRequest as a room id string followed by a sequence of event id
 * strings, using FfiConverterString and FfiConverterSequenceString. read must take the fields in
 * the same order that write puts them.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotificationItemsRequest implements FfiConverterRustBuffer<NotificationItemsRequest> {
    public static final FfiConverterTypeNotificationItemsRequest INSTANCE = new FfiConverterTypeNotificationItemsRequest();

    private FfiConverterTypeNotificationItemsRequest() {}

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotificationItemsRequest value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public NotificationItemsRequest lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(NotificationItemsRequest value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public NotificationItemsRequest liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize(NotificationItemsRequest value) {
        // Nothing is added between or around the two fields. The record's size is just the encoded
        // room id plus the encoded event id list.
        long sum1 = FfiConverterString.INSTANCE.allocationSize(value.getRoomId());
        return sum1 + FfiConverterSequenceString.INSTANCE.allocationSize(value.getEventIds());
    }

    @Override
    public NotificationItemsRequest read(ByteBuffer buf) {
        // The room id is read before the list, matching write.
        return new NotificationItemsRequest(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(NotificationItemsRequest value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getRoomId(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getEventIds(), buf);
    }
}
