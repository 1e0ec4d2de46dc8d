/*
 * Converts RoomMember values to and from a flat byte layout of twelve fields that are always
 * handled in one fixed order. read rebuilds a member by taking each field from the buffer with
 * that field's own converter. allocationSize_I7RO_PI adds up the per-field byte counts, and write
 * emits the same fields in the same sequence. The four RustBuffer entry points delegate to
 * FfiConverterRustBuffer.DefaultImpls and pass this converter along. The three field lists must
 * stay aligned: reordering, adding or dropping a field in one list but not the others shifts every
 * later field.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import uniffi.matrix_sdk.FfiConverterTypeRoomMemberRole;

public final class FfiConverterTypeRoomMember implements FfiConverterRustBuffer<RoomMember> {
    /**
     * The single shared instance. The private constructor stops callers from creating others, and
     * the converter keeps no state of its own, so every caller can share it.
     */
    public final static FfiConverterTypeRoomMember INSTANCE = new FfiConverterTypeRoomMember();

    private FfiConverterTypeRoomMember() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RoomMember value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RoomMember lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(RoomMember value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RoomMember liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RoomMember read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the argument order here is
        // exactly the order in which fields are consumed from buf. Fields of the same type are
        // told apart only by position: the first boolean is isNameAmbiguous, the second isIgnored
        // and the third isServiceMember. Likewise the first two optional strings are the display
        // name and avatar URL, and the last is the membership change reason.
        return new RoomMember(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeUserStatus.INSTANCE.read(buf),
            FfiConverterOptionalTypeUserCall.INSTANCE.read(buf),
            FfiConverterTypeMembershipState.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterTypePowerLevel.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterTypeRoomMemberRole.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(RoomMember value) {
        // Gives the number of bytes write needs, summed field by field. Optional and
        // variable-length fields add different amounts for each value, so the total depends on the
        // member's contents rather than being a constant.
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUserId())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDisplayName())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAvatarUrl())
                + FfiConverterOptionalTypeUserStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus())
                + FfiConverterOptionalTypeUserCall.INSTANCE.allocationSize_I7RO_PI(value.getCall())
                + FfiConverterTypeMembershipState.INSTANCE.allocationSize_I7RO_PI(value.getMembership())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.isNameAmbiguous())
                + FfiConverterTypePowerLevel.INSTANCE.allocationSize_I7RO_PI(value.getPowerLevel())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.isIgnored())
                + FfiConverterTypeRoomMemberRole.INSTANCE.allocationSize_I7RO_PI(value.getSuggestedRoleForPowerLevel())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMembershipChangeReason())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.isServiceMember())
        );
    }

    @Override
    public void write(RoomMember value, ByteBuffer buf) {
        // Writes in the same order that read consumes. buf needs at least allocationSize_I7RO_PI
        // bytes remaining; otherwise ByteBuffer throws BufferOverflowException partway through,
        // leaving earlier fields already written.
        FfiConverterString.INSTANCE.write(value.getUserId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDisplayName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAvatarUrl(), buf);
        FfiConverterOptionalTypeUserStatus.INSTANCE.write(value.getStatus(), buf);
        FfiConverterOptionalTypeUserCall.INSTANCE.write(value.getCall(), buf);
        FfiConverterTypeMembershipState.INSTANCE.write(value.getMembership(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isNameAmbiguous(), buf);
        FfiConverterTypePowerLevel.INSTANCE.write(value.getPowerLevel(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isIgnored(), buf);
        FfiConverterTypeRoomMemberRole.INSTANCE.write(value.getSuggestedRoleForPowerLevel(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMembershipChangeReason(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isServiceMember(), buf);
    }
}
