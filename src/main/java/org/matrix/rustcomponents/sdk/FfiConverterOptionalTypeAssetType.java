/*
 * Adds optional handling to AssetType for the Rust buffer format. A null value is encoded as byte
 * 0, and a present one as byte 1 followed by the encoding from FfiConverterTypeAssetType. All
 * other conversion paths go through the shared defaults, which use these methods.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeAssetType implements FfiConverterRustBuffer<AssetType> {
    /**
     * One shared instance; no other can be built, because the constructor is private.
     */
    public static final FfiConverterOptionalTypeAssetType INSTANCE = new FfiConverterOptionalTypeAssetType();

    private FfiConverterOptionalTypeAssetType() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(AssetType assetType) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, assetType);
    }

    @Override
    public AssetType lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(AssetType assetType) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, assetType);
    }

    @Override
    public AssetType liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(AssetType assetType) {
        if (assetType == null) {
            // The absent case needs only the single tag byte (8 / 8 = 1).
            return (long) Byte.SIZE / Byte.SIZE;
        } else {
            return FfiConverterTypeAssetType.INSTANCE.allocationSize_I7RO_PI(assetType) + (long) Byte.SIZE / Byte.SIZE;
        }
    }

    @Override
    public void write(AssetType assetType, ByteBuffer byteBuffer) {
        if (assetType == null) {
            // Null is written as one zero byte with no payload.
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            FfiConverterTypeAssetType.INSTANCE.write(assetType, byteBuffer);
        }
    }

    @Override
    public AssetType read(ByteBuffer byteBuffer) {
        // Only a zero tag is treated as absent.
        if (byteBuffer.get() == (byte) 0) {
            return null;
        } else {
            return FfiConverterTypeAssetType.INSTANCE.read(byteBuffer);
        }
    }
}
