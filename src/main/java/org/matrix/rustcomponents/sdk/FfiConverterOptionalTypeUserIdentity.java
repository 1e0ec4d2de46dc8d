/*
 * Handles an optional UserIdentity in a one-byte-tagged layout: 0 for null, or 1 followed by the
 * FfiConverterTypeUserIdentity encoding. The FfiConverterRustBuffer defaults behind lift and lower
 * use the methods here to size, write and read that layout.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUserIdentity implements FfiConverterRustBuffer<UserIdentity> {
    /**
     * The only instance. The private constructor keeps it unique.
     */
    public static final FfiConverterOptionalTypeUserIdentity INSTANCE = new FfiConverterOptionalTypeUserIdentity();

    private FfiConverterOptionalTypeUserIdentity() {
    }

    @Override
    public UserIdentity lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public UserIdentity liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(UserIdentity value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UserIdentity value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(UserIdentity value) {
        // A null identity takes a single byte. Otherwise it is the tag plus the inner count, for
        // example 1 + 50 = 51.
        if (value == null) {
            return 1;
        } else {
            return 1 + FfiConverterTypeUserIdentity.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(UserIdentity value, ByteBuffer buf) {
        // Writing the tag first keeps the layout in the order read expects.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeUserIdentity.INSTANCE.write(value, buf);
        }
    }

    @Override
    public UserIdentity read(ByteBuffer buf) {
        // The tag is always consumed. 0 stops with null, and anything else reads the identity that
        // follows.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeUserIdentity.INSTANCE.read(buf);
    }
}
