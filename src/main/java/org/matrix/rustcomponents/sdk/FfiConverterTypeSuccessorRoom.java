/*
 * Encodes a SuccessorRoom as a required room id string followed by an optional reason string.
 * Size, read and write all follow that order, and the optional converter handles a reason that may
 * be absent.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSuccessorRoom implements FfiConverterRustBuffer<SuccessorRoom> {
    public static final FfiConverterTypeSuccessorRoom INSTANCE = new FfiConverterTypeSuccessorRoom();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SuccessorRoom value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public SuccessorRoom lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(SuccessorRoom value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeSuccessorRoom() {
    }

    @Override
    public long allocationSize_I7RO_PI(SuccessorRoom value) {
        // Only the reason goes through the optional converter; the room id is always encoded as a
        // plain string.
        return 0L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRoomId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReason());
    }

    @Override
    public SuccessorRoom liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public SuccessorRoom read(ByteBuffer buf) {
        // The room id is read before the reason, the same order write uses.
        return new SuccessorRoom(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(SuccessorRoom value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getRoomId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getReason(), buf);
    }
}
