/*
 * Serializes an optional ImageInfo: one leading byte tells whether a value follows, and
 * FfiConverterTypeImageInfo supplies that value's bytes. The size computation and write follow the
 * same null branch, so the reserved size equals the bytes written. read reverses the process in
 * the same order.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeImageInfo implements FfiConverterRustBuffer<ImageInfo> {
    /**
     * Shared stateless singleton.
     */
    public static final FfiConverterOptionalTypeImageInfo INSTANCE = new FfiConverterOptionalTypeImageInfo();

    private FfiConverterOptionalTypeImageInfo() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ImageInfo imageInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, imageInfo);
    }

    @Override
    public ImageInfo lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(ImageInfo imageInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, imageInfo);
    }

    @Override
    public ImageInfo liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(ImageInfo imageInfo) {
        if (imageInfo == null) {
            return (long) Byte.SIZE / Byte.SIZE;
        } else {
            // Inner size plus 1, since Byte.SIZE / Byte.SIZE = 1.
            return FfiConverterTypeImageInfo.INSTANCE.allocationSize_I7RO_PI(imageInfo) + (long) Byte.SIZE / Byte.SIZE;
        }
    }

    @Override
    public void write(ImageInfo imageInfo, ByteBuffer byteBuffer) {
        if (imageInfo == null) {
            byteBuffer.put((byte) 0);
        } else {
            // Writing the presence byte first lets read decide before it touches the payload.
            byteBuffer.put((byte) 1);
            FfiConverterTypeImageInfo.INSTANCE.write(imageInfo, byteBuffer);
        }
    }

    @Override
    public ImageInfo read(ByteBuffer byteBuffer) {
        // The get() call consumes the tag even when the result is null.
        if (byteBuffer.get() == (byte) 0) {
            return null;
        } else {
            return FfiConverterTypeImageInfo.INSTANCE.read(byteBuffer);
        }
    }
}
