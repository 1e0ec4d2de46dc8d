/*
 * Serializes NotificationRoomInfo as twelve fields placed back to back: display name, three
 * optional strings, an optional join rule, two unsigned member counts, a list of service member
 * strings, an optional encrypted flag and three plain booleans. Each field goes to its own
 * converter in one fixed order that allocationSize, read and write share, with no header or
 * separators. The counts use FfiConverterULong's ULong-specific methods, and the plain booleans
 * use allocationSizeBoolean for sizing.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotificationRoomInfo implements FfiConverterRustBuffer<NotificationRoomInfo> {
    public static final FfiConverterTypeNotificationRoomInfo INSTANCE = new FfiConverterTypeNotificationRoomInfo();

    private FfiConverterTypeNotificationRoomInfo() {}

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotificationRoomInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public NotificationRoomInfo lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(NotificationRoomInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public NotificationRoomInfo liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize(NotificationRoomInfo value) {
        // Sizes are summed in the order write emits the fields. Avatar, alias and topic share one
        // converter, so only their positions tell them apart.
        long sum1 = FfiConverterString.INSTANCE.allocationSize(value.getDisplayName());
        long sum2 = sum1 + FfiConverterOptionalString.INSTANCE.allocationSize(value.getAvatarUrl());
        long sum3 = sum2 + FfiConverterOptionalString.INSTANCE.allocationSize(value.getCanonicalAlias());
        long sum4 = sum3 + FfiConverterOptionalString.INSTANCE.allocationSize(value.getTopic());
        long sum5 = sum4 + FfiConverterOptionalTypeJoinRule.INSTANCE.allocationSize(value.getJoinRule());
        // Both member counts use allocationSizeULong here, readULong in read and writeULong in
        // write. If the count type changes, all three must change together.
        long sum6 = sum5 + FfiConverterULong.INSTANCE.allocationSizeULong(value.getJoinedMembersCount());
        long sum7 = sum6 + FfiConverterULong.INSTANCE.allocationSizeULong(value.getActiveServiceMembersCount());
        long sum8 = sum7 + FfiConverterSequenceString.INSTANCE.allocationSize(value.getServiceMembers());
        long sum9 = sum8 + FfiConverterOptionalBoolean.INSTANCE.allocationSize(value.isEncrypted());
        // isDirect, isSpace and isDm are sized with allocationSizeBoolean. isEncrypted, just
        // above, goes through the optional boolean converter instead.
        long sum10 = sum9 + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.isDirect());
        long sum11 = sum10 + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.isSpace());
        return sum11 + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.isDm());
    }

    @Override
    public NotificationRoomInfo read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the reads consume the buffer in write's order.
        // The three trailing booleans look the same on the wire and depend entirely on their
        // position.
        return new NotificationRoomInfo(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeJoinRule.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.readULong(buf),
            FfiConverterULong.INSTANCE.readULong(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterOptionalBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(NotificationRoomInfo value, ByteBuffer buf) {
        // Reordering these calls changes the wire layout, and the same change must be made in read
        // and allocationSize.
        FfiConverterString.INSTANCE.write(value.getDisplayName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAvatarUrl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCanonicalAlias(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTopic(), buf);
        FfiConverterOptionalTypeJoinRule.INSTANCE.write(value.getJoinRule(), buf);
        FfiConverterULong.INSTANCE.writeULong(value.getJoinedMembersCount(), buf);
        FfiConverterULong.INSTANCE.writeULong(value.getActiveServiceMembersCount(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getServiceMembers(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.isEncrypted(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isDirect(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isSpace(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isDm(), buf);
    }
}
