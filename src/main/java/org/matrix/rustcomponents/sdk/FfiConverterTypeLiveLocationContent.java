/*
 * Serializes LiveLocationContent as six positional fields in a fixed order: the live flag, the ts
 * timestamp, an optional description, the timeout in milliseconds, the asset type and a sequence
 * of beacon infos. No tag or length prefix is written for the record itself.
 * allocationSize_I7RO_PI, write and read each visit the fields in this order, and the RustBuffer
 * entry points use the FfiConverterRustBuffer defaults.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLiveLocationContent implements FfiConverterRustBuffer<LiveLocationContent> {
    public static final FfiConverterTypeLiveLocationContent INSTANCE = new FfiConverterTypeLiveLocationContent();

    private FfiConverterTypeLiveLocationContent() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LiveLocationContent value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public LiveLocationContent lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(LiveLocationContent value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public LiveLocationContent liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(LiveLocationContent value) {
        // Both unsigned longs are sized through allocationSize_PUiSbYQ. The location sequence is
        // sized by its own converter, so the total grows with the number of entries.
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isLive()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTs_s_VKNKU()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDescription()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTimeoutMs_s_VKNKU()) + FfiConverterTypeAssetType.INSTANCE.allocationSize_I7RO_PI(value.getAssetType()) + FfiConverterSequenceTypeBeaconInfo.INSTANCE.allocationSize_I7RO_PI(value.getLocations());
    }

    @Override
    public void write(LiveLocationContent value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.isLive(), buf);
        // ts and timeoutMs are both unsigned longs with the description between them. Mixing up
        // their positions in read would give no type error.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTs_s_VKNKU(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDescription(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTimeoutMs_s_VKNKU(), buf);
        FfiConverterTypeAssetType.INSTANCE.write(value.getAssetType(), buf);
        FfiConverterSequenceTypeBeaconInfo.INSTANCE.write(value.getLocations(), buf);
    }

    /**
     * Arguments evaluate left to right, so the two ULong reads land on ts and then timeoutMs,
     * matching the write order.
     */
    @Override
    public LiveLocationContent read(ByteBuffer buf) {
        // the trailing null fills the constructor's synthetic marker parameter
        return new LiveLocationContent(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterTypeAssetType.INSTANCE.read(buf), FfiConverterSequenceTypeBeaconInfo.INSTANCE.read(buf), null);
    }
}
