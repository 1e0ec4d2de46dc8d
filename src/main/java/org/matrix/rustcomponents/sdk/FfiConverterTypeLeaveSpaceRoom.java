/*
 * Encodes a LeaveSpaceRoom record as its three fields back to back, with no tag or length prefix:
 * the space room, then the last-owner flag, then the creators-privileged flag. The size, write and
 * read methods must list the fields in that same order. The RustBuffer entry points delegate to
 * FfiConverterRustBuffer.DefaultImpls.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLeaveSpaceRoom implements FfiConverterRustBuffer<LeaveSpaceRoom> {
    public static final FfiConverterTypeLeaveSpaceRoom INSTANCE = new FfiConverterTypeLeaveSpaceRoom();

    private FfiConverterTypeLeaveSpaceRoom() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LeaveSpaceRoom value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public LeaveSpaceRoom lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(LeaveSpaceRoom value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public LeaveSpaceRoom liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(LeaveSpaceRoom value) {
        // The total is the space room's own encoded size plus one boolean size for each of the two
        // flags.
        return FfiConverterTypeSpaceRoom.INSTANCE.allocationSize_I7RO_PI(value.getSpaceRoom()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isLastOwner()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAreCreatorsPrivileged());
    }

    @Override
    public void write(LeaveSpaceRoom value, ByteBuffer buf) {
        FfiConverterTypeSpaceRoom.INSTANCE.write(value.getSpaceRoom(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isLastOwner(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getAreCreatorsPrivileged(), buf);
    }

    @Override
    public LeaveSpaceRoom read(ByteBuffer buf) {
        // Arguments evaluate left to right, so the first boolean read becomes the last-owner
        // argument and the second becomes the creators-privileged argument. Both are booleans, so
        // swapping the two reads would swap the flags without any type error.
        return new LeaveSpaceRoom(FfiConverterTypeSpaceRoom.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }
}
