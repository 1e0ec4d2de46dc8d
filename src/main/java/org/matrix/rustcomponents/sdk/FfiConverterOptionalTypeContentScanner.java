/*
 * Provides an optional wrapper around FfiConverterTypeContentScanner. Null is serialized as byte
 * 0, and a present scanner as byte 1 plus the inner encoding. allocationSize_I7RO_PI, write and
 * read test for null the same way, so sizing and encoding stay consistent. The RustBuffer-level
 * methods delegate to the shared defaults with this instance.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeContentScanner implements FfiConverterRustBuffer<ContentScanner> {
    /**
     * Stateless shared converter.
     */
    public static final FfiConverterOptionalTypeContentScanner INSTANCE = new FfiConverterOptionalTypeContentScanner();

    private FfiConverterOptionalTypeContentScanner() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ContentScanner contentScanner) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, contentScanner);
    }

    @Override
    public ContentScanner lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(ContentScanner contentScanner) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, contentScanner);
    }

    @Override
    public ContentScanner liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(ContentScanner contentScanner) {
        if (contentScanner == null) {
            return (long) Byte.SIZE / Byte.SIZE;
        } else {
            // One tag byte (8 / 8) is added to whatever the inner converter reports.
            return FfiConverterTypeContentScanner.INSTANCE.allocationSize_I7RO_PI(contentScanner) + (long) Byte.SIZE / Byte.SIZE;
        }
    }

    @Override
    public void write(ContentScanner contentScanner, ByteBuffer byteBuffer) {
        if (contentScanner == null) {
            byteBuffer.put((byte) 0);
        } else {
            // The tag must go first, because read checks it before it decodes anything else.
            byteBuffer.put((byte) 1);
            FfiConverterTypeContentScanner.INSTANCE.write(contentScanner, byteBuffer);
        }
    }

    @Override
    public ContentScanner read(ByteBuffer byteBuffer) {
        if (byteBuffer.get() == (byte) 0) {
            // A zero tag ends the read after one byte and returns null.
            return null;
        } else {
            return FfiConverterTypeContentScanner.INSTANCE.read(byteBuffer);
        }
    }
}
