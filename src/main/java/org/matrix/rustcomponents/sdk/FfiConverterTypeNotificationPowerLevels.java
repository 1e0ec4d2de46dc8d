/*
 * Serializes NotificationPowerLevels as its single room value, encoded by FfiConverterInt with no
 * header. Because there is only one field, allocationSize, read and write each reduce to one call
 * to that converter. The record's size therefore equals the int's size.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotificationPowerLevels implements FfiConverterRustBuffer<NotificationPowerLevels> {
    public static final FfiConverterTypeNotificationPowerLevels INSTANCE = new FfiConverterTypeNotificationPowerLevels();

    private FfiConverterTypeNotificationPowerLevels() {}

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotificationPowerLevels value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public NotificationPowerLevels lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(NotificationPowerLevels value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public NotificationPowerLevels liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize(NotificationPowerLevels value) {
        return FfiConverterInt.INSTANCE.allocationSize(value.getRoom());
    }

    @Override
    public NotificationPowerLevels read(ByteBuffer buf) {
        // Any field added to this record must be added in the same position here, in write and in
        // allocationSize.
        return new NotificationPowerLevels(
            FfiConverterInt.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(NotificationPowerLevels value, ByteBuffer buf) {
        FfiConverterInt.INSTANCE.write(value.getRoom(), buf);
    }
}
