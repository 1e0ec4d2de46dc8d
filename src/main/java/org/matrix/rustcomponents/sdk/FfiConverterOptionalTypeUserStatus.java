/*
 * Encodes a UserStatus that may be null as one flag byte, followed when present by
 * FfiConverterTypeUserStatus's encoding, and decodes that form back. The lift and lower paths
 * delegate to the FfiConverterRustBuffer defaults, which rely on the size, write and read methods
 * here.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUserStatus implements FfiConverterRustBuffer<UserStatus> {
    /**
     * The one shared instance. The private constructor prevents others.
     */
    public static final FfiConverterOptionalTypeUserStatus INSTANCE = new FfiConverterOptionalTypeUserStatus();

    private FfiConverterOptionalTypeUserStatus() {
    }

    @Override
    public UserStatus lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public UserStatus liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(UserStatus value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UserStatus value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(UserStatus value) {
        // Null takes 1 byte. A status takes 1 plus its inner size, for example 5 for an inner size
        // of 4.
        if (value == null) {
            return 1;
        } else {
            return 1 + FfiConverterTypeUserStatus.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(UserStatus value, ByteBuffer buf) {
        // The flag 0 is written alone for null. The flag 1 is written before the status bytes.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeUserStatus.INSTANCE.write(value, buf);
        }
    }

    @Override
    public UserStatus read(ByteBuffer buf) {
        // The flag is consumed first. Only 0 yields null, and any other value reads the status
        // that follows.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeUserStatus.INSTANCE.read(buf);
    }
}
