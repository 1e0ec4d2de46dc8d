/*
 * Wraps FfiConverterString to encode a nullable String. It writes tag 0 for null, or tag 1
 * followed by the string encoding. read consumes the tag first and decodes the rest only when the
 * tag is nonzero.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    private FfiConverterOptionalString() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(String string) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, string);
    }

    @Override
    public String lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(String string) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, string);
    }

    @Override
    public String liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(String string) {
        if (string == null) {
            // A null string costs exactly one byte, since 8 / 8 = 1.
            return (long) Byte.SIZE / Byte.SIZE;
        } else {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(string) + (long) Byte.SIZE / Byte.SIZE;
        }
    }

    @Override
    public void write(String string, ByteBuffer byteBuffer) {
        if (string == null) {
            byteBuffer.put((byte) 0);
        } else {
            // The tag must come before the payload because read checks it before it decodes
            // anything.
            byteBuffer.put((byte) 1);
            FfiConverterString.INSTANCE.write(string, byteBuffer);
        }
    }

    @Override
    public String read(ByteBuffer byteBuffer) {
        // A null string and a present string both survive the round trip as distinct values. Any
        // nonzero tag is taken as present.
        if (byteBuffer.get() == (byte) 0) {
            return null;
        } else {
            return FfiConverterString.INSTANCE.read(byteBuffer);
        }
    }
}
