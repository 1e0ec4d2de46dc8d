/*
 * Serializes RoomNotificationSettings as a notification mode followed by a boolean flag. The mode
 * is delegated to FfiConverterTypeRoomNotificationMode and the flag to FfiConverterBoolean, in the
 * same order for reading, sizing and writing. The RustBuffer entry points delegate to
 * FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRoomNotificationSettings implements FfiConverterRustBuffer<RoomNotificationSettings> {
    public final static FfiConverterTypeRoomNotificationSettings INSTANCE = new FfiConverterTypeRoomNotificationSettings();

    private FfiConverterTypeRoomNotificationSettings() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RoomNotificationSettings value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RoomNotificationSettings lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(RoomNotificationSettings value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RoomNotificationSettings liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RoomNotificationSettings read(ByteBuffer buf) {
        // The mode is read first and then the isDefault flag; swapping these reads would
        // misinterpret the bytes.
        return new RoomNotificationSettings(
            FfiConverterTypeRoomNotificationMode.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(RoomNotificationSettings value) {
        // The mode always contributes 4 bytes because FfiConverterTypeRoomNotificationMode sizes
        // every mode at 4. The rest comes from the boolean converter.
        return (
            FfiConverterTypeRoomNotificationMode.INSTANCE.allocationSize_I7RO_PI(value.getMode())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.isDefault())
        );
    }

    @Override
    public void write(RoomNotificationSettings value, ByteBuffer buf) {
        FfiConverterTypeRoomNotificationMode.INSTANCE.write(value.getMode(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isDefault(), buf);
    }
}
