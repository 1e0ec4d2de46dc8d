/*
 * Serializes an optional FileInfo: one leading byte tells whether a value follows, and
 * FfiConverterTypeFileInfo supplies that value's bytes. The size computation and write follow the
 * same null branch, so the reserved size equals the bytes written. read reverses the process in
 * the same order.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeFileInfo implements FfiConverterRustBuffer<FileInfo> {
    /**
     * Shared stateless singleton.
     */
    public static final FfiConverterOptionalTypeFileInfo INSTANCE = new FfiConverterOptionalTypeFileInfo();

    private FfiConverterOptionalTypeFileInfo() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FileInfo fileInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, fileInfo);
    }

    @Override
    public FileInfo lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(FileInfo fileInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, fileInfo);
    }

    @Override
    public FileInfo liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(FileInfo fileInfo) {
        if (fileInfo == null) {
            return (long) Byte.SIZE / Byte.SIZE;
        } else {
            // Inner size plus 1, since Byte.SIZE / Byte.SIZE = 1.
            return FfiConverterTypeFileInfo.INSTANCE.allocationSize_I7RO_PI(fileInfo) + (long) Byte.SIZE / Byte.SIZE;
        }
    }

    @Override
    public void write(FileInfo fileInfo, ByteBuffer byteBuffer) {
        if (fileInfo == null) {
            byteBuffer.put((byte) 0);
        } else {
            // Writing the presence byte first lets read decide before it touches the payload.
            byteBuffer.put((byte) 1);
            FfiConverterTypeFileInfo.INSTANCE.write(fileInfo, byteBuffer);
        }
    }

    @Override
    public FileInfo read(ByteBuffer byteBuffer) {
        // The get() call consumes the tag even when the result is null.
        if (byteBuffer.get() == (byte) 0) {
            return null;
        } else {
            return FfiConverterTypeFileInfo.INSTANCE.read(byteBuffer);
        }
    }
}
