/*
 * Converts SteadyStateException values to and from the byte form used across the Rust buffer
 * boundary, with the variant encoded as a 4-byte int tag. There is a single shared INSTANCE
 * because the converter holds no state. lift, lower and the two RustBuffer helpers all delegate to
 * the interface defaults, and those defaults work through read, write and allocationSize_I7RO_PI.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;
import unnamed.Preconditions;

public final class FfiConverterTypeSteadyStateError implements FfiConverterRustBuffer<SteadyStateException> {
    public static final FfiConverterTypeSteadyStateError INSTANCE = new FfiConverterTypeSteadyStateError();

    @Override
    public long allocationSize_I7RO_PI(SteadyStateException value) {
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SteadyStateException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public SteadyStateException lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(SteadyStateException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeSteadyStateError() {
    }

    @Override
    public SteadyStateException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public SteadyStateException read(ByteBuffer buf) {
        // Tags 1, 2 and 3 select BackupDisabled, Connection and Lagged. Each tag is followed in
        // the buffer by a string, which is passed to that variant's constructor. Any other tag
        // goes to Preconditions.fail.
        switch (buf.getInt()) {
            case 1:
                return new SteadyStateException.BackupDisabled(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new SteadyStateException.Connection(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new SteadyStateException.Lagged(FfiConverterString.INSTANCE.read(buf));
            default:
                Preconditions.fail("invalid error enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(SteadyStateException value, ByteBuffer buf) {
        if (value instanceof SteadyStateException.BackupDisabled) {
            buf.putInt(1);
        } else if (value instanceof SteadyStateException.Connection) {
            buf.putInt(2);
        } else if (value instanceof SteadyStateException.Lagged) {
            buf.putInt(3);
        } else {
            EnumErrors.noBranchMatched();
        }
    }
}
