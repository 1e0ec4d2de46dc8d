/*
 * Encodes a nullable ClientDelegate as a presence byte, followed by the
 * FfiConverterTypeClientDelegate encoding when the value is non-null. The size, write and read
 * methods share the same null branch, and the default RustBuffer operations rely on them.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClientDelegate implements FfiConverterRustBuffer<ClientDelegate> {
    /**
     * Singleton; the private constructor blocks any other instance.
     */
    public static final FfiConverterOptionalTypeClientDelegate INSTANCE = new FfiConverterOptionalTypeClientDelegate();

    private FfiConverterOptionalTypeClientDelegate() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ClientDelegate clientDelegate) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, clientDelegate);
    }

    @Override
    public ClientDelegate lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(ClientDelegate clientDelegate) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, clientDelegate);
    }

    @Override
    public ClientDelegate liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(ClientDelegate clientDelegate) {
        if (clientDelegate == null) {
            // The null case takes one byte, because 8 / 8 = 1.
            return (long) Byte.SIZE / Byte.SIZE;
        } else {
            return FfiConverterTypeClientDelegate.INSTANCE.allocationSize_I7RO_PI(clientDelegate) + (long) Byte.SIZE / Byte.SIZE;
        }
    }

    @Override
    public void write(ClientDelegate clientDelegate, ByteBuffer byteBuffer) {
        if (clientDelegate == null) {
            byteBuffer.put((byte) 0);
        } else {
            // Byte 1 marks presence; read treats every nonzero value the same way.
            byteBuffer.put((byte) 1);
            FfiConverterTypeClientDelegate.INSTANCE.write(clientDelegate, byteBuffer);
        }
    }

    @Override
    public ClientDelegate read(ByteBuffer byteBuffer) {
        if (byteBuffer.get() == (byte) 0) {
            return null;
        } else {
            // The inner read result is cast to ClientDelegate before it is returned.
            return (ClientDelegate) FfiConverterTypeClientDelegate.INSTANCE.read(byteBuffer);
        }
    }
}
