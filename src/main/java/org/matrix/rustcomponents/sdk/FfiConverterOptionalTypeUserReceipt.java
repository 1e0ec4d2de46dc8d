/*
 * Serializes a UserReceipt that may be null as a presence byte, plus the
 * FfiConverterTypeUserReceipt bytes when the receipt is present, and parses that layout back. lift
 * and lower go through the FfiConverterRustBuffer defaults, which depend on the three methods at
 * the end.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUserReceipt implements FfiConverterRustBuffer<UserReceipt> {
    /**
     * Single reusable instance. The constructor is private.
     */
    public static final FfiConverterOptionalTypeUserReceipt INSTANCE = new FfiConverterOptionalTypeUserReceipt();

    private FfiConverterOptionalTypeUserReceipt() {
    }

    @Override
    public UserReceipt lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public UserReceipt liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(UserReceipt value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UserReceipt value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(UserReceipt value) {
        // One byte covers null. A receipt adds its inner size to that byte, so an inner size of 24
        // gives 25.
        if (value == null) {
            return 1;
        } else {
            return 1 + FfiConverterTypeUserReceipt.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(UserReceipt value, ByteBuffer buf) {
        // A null receipt emits 0 and nothing else. A present receipt emits 1 and then its
        // encoding.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeUserReceipt.INSTANCE.write(value, buf);
        }
    }

    @Override
    public UserReceipt read(ByteBuffer buf) {
        // The presence byte is read before anything else. Zero gives null, and any nonzero value
        // parses the receipt that follows.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeUserReceipt.INSTANCE.read(buf);
    }
}
