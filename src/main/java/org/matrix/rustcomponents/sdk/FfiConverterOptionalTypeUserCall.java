/*
 * Writes a UserCall that may be null as a marker byte, 0 when absent or 1 followed by
 * FfiConverterTypeUserCall's bytes, and reads it back the same way. lift and lower reach the
 * buffer through the FfiConverterRustBuffer defaults, which use this class's size, write and read
 * methods.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUserCall implements FfiConverterRustBuffer<UserCall> {
    /**
     * Shared singleton. The constructor is private.
     */
    public static final FfiConverterOptionalTypeUserCall INSTANCE = new FfiConverterOptionalTypeUserCall();

    private FfiConverterOptionalTypeUserCall() {
    }

    @Override
    public UserCall lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public UserCall liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(UserCall value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UserCall value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(UserCall value) {
        // Null needs one byte. A present call needs that byte plus the inner size, so an inner
        // size of 16 gives 17.
        if (value == null) {
            return 1;
        } else {
            return 1 + FfiConverterTypeUserCall.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(UserCall value, ByteBuffer buf) {
        // 0 on its own marks null. 1 precedes the encoded UserCall.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeUserCall.INSTANCE.write(value, buf);
        }
    }

    @Override
    public UserCall read(ByteBuffer buf) {
        // The marker is consumed before deciding. Only 0 gives null, and any other value reads the
        // call that follows.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeUserCall.INSTANCE.read(buf);
    }
}
