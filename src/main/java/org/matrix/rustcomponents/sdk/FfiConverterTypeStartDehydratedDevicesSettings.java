/*
 * Encodes StartDehydratedDevicesSettings as three booleans in a fixed order: createNewKey,
 * rehydrate, onlyIfKeyCached. No tag or length sits between them. read, write and
 * allocationSize_I7RO_PI each walk the same three fields in that order, and the RustBuffer-level
 * lift and lower calls go to FfiConverterRustBuffer.DefaultImpls.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeStartDehydratedDevicesSettings implements FfiConverterRustBuffer<StartDehydratedDevicesSettings> {
    public static final FfiConverterTypeStartDehydratedDevicesSettings INSTANCE = new FfiConverterTypeStartDehydratedDevicesSettings();

    private FfiConverterTypeStartDehydratedDevicesSettings() {}

    @Override
    public StartDehydratedDevicesSettings read(ByteBuffer buf) {
        // Java evaluates these arguments left to right, so the first boolean read goes to the
        // first constructor parameter. That matches write's order only while the constructor takes
        // createNewKey, rehydrate and onlyIfKeyCached in that sequence.
        return new StartDehydratedDevicesSettings(
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(StartDehydratedDevicesSettings value) {
        // The size is the sum of each boolean's size as FfiConverterBoolean reports it, so it
        // follows that converter rather than assuming a fixed width per field.
        long sum0 = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCreateNewKey()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRehydrate());
        return sum0 + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getOnlyIfKeyCached());
    }

    @Override
    public void write(StartDehydratedDevicesSettings value, ByteBuffer buf) {
        // Reordering these writes would silently swap fields on read, since nothing in the bytes
        // marks which boolean is which.
        FfiConverterBoolean.INSTANCE.write(value.getCreateNewKey(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getRehydrate(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getOnlyIfKeyCached(), buf);
    }

    @Override
    public StartDehydratedDevicesSettings lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public StartDehydratedDevicesSettings liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(StartDehydratedDevicesSettings value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(StartDehydratedDevicesSettings value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
