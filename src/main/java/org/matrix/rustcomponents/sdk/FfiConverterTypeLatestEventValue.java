/*
 * Converts LatestEventValue between its Java variant classes and a tagged byte layout carried in a
 * RustBuffer. Each value starts with a 4-byte int tag (1 None, 2 Remote, 3 RemoteInvite, 4 Local),
 * followed by that variant's fields, each encoded by the converter for its own type.
 * allocationSize_I7RO_PI, write and read must agree on tag numbers and on field order. The four
 * RustBuffer entry points hand off to the shared default implementations in
 * FfiConverterRustBuffer.DefaultImpls.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import uniffi.matrix_sdk_ui.FfiConverterTypeLatestEventValueLocalState;

import unnamed.Preconditions;
import unnamed.EnumErrors;

public final class FfiConverterTypeLatestEventValue implements FfiConverterRustBuffer<LatestEventValue> {
    public static final FfiConverterTypeLatestEventValue INSTANCE = new FfiConverterTypeLatestEventValue();

    private FfiConverterTypeLatestEventValue() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LatestEventValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public LatestEventValue lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(LatestEventValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public LatestEventValue liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * Sums the bytes of the tag and of every field of the variant, and the 4L in each branch is
     * the tag. None is the tag alone, 4 bytes. Remote is 4 plus the sizes of its timestamp,
     * sender, own flag, profile and content. The terms can appear in any order because only the
     * total is used.
     */
    @Override
    public long allocationSize_I7RO_PI(LatestEventValue value) {
        if (value instanceof LatestEventValue.None) {
            return 4L;
        }
        if (value instanceof LatestEventValue.Remote) {
            return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((LatestEventValue.Remote) value).getTimestamp_s_VKNKU()) + 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((LatestEventValue.Remote) value).getSender()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((LatestEventValue.Remote) value).isOwn()) + FfiConverterTypeProfileDetails.INSTANCE.allocationSize_I7RO_PI(((LatestEventValue.Remote) value).getProfile()) + FfiConverterTypeTimelineItemContent.INSTANCE.allocationSize_I7RO_PI(((LatestEventValue.Remote) value).getContent());
        }
        if (value instanceof LatestEventValue.RemoteInvite) {
            return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((LatestEventValue.RemoteInvite) value).getTimestamp_s_VKNKU()) + 4L + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((LatestEventValue.RemoteInvite) value).getInviter()) + FfiConverterTypeProfileDetails.INSTANCE.allocationSize_I7RO_PI(((LatestEventValue.RemoteInvite) value).getInviterProfile());
        }
        if (value instanceof LatestEventValue.Local) {
            return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((LatestEventValue.Local) value).getTimestamp_s_VKNKU()) + 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((LatestEventValue.Local) value).getSender()) + FfiConverterTypeProfileDetails.INSTANCE.allocationSize_I7RO_PI(((LatestEventValue.Local) value).getProfile()) + FfiConverterTypeTimelineItemContent.INSTANCE.allocationSize_I7RO_PI(((LatestEventValue.Local) value).getContent()) + FfiConverterTypeLatestEventValueLocalState.INSTANCE.allocationSize_I7RO_PI(((LatestEventValue.Local) value).getState());
        }
        // Reached only when value is none of the four variants, and that includes null because
        // instanceof is false for null.
        Preconditions.noWhenBranchMatched();
        return 0L;
    }

    /**
     * Writes the tag first and then the fields in a fixed order, and read consumes them in that
     * same order. Adding or reordering a field needs the same change here, in read and in the size
     * sum.
     */
    @Override
    public void write(LatestEventValue value, ByteBuffer buf) {
        if (value instanceof LatestEventValue.None) {
            buf.putInt(1);
            return;
        }
        if (value instanceof LatestEventValue.Remote) {
            buf.putInt(2);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((LatestEventValue.Remote) value).getTimestamp_s_VKNKU(), buf);
            FfiConverterString.INSTANCE.write(((LatestEventValue.Remote) value).getSender(), buf);
            FfiConverterBoolean.INSTANCE.write(((LatestEventValue.Remote) value).isOwn(), buf);
            FfiConverterTypeProfileDetails.INSTANCE.write(((LatestEventValue.Remote) value).getProfile(), buf);
            FfiConverterTypeTimelineItemContent.INSTANCE.write(((LatestEventValue.Remote) value).getContent(), buf);
            return;
        }
        // The inviter goes through the optional-string converter, unlike the plain sender string
        // of Remote and Local, so its encoding also covers an absent inviter.
        if (value instanceof LatestEventValue.RemoteInvite) {
            buf.putInt(3);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((LatestEventValue.RemoteInvite) value).getTimestamp_s_VKNKU(), buf);
            FfiConverterOptionalString.INSTANCE.write(((LatestEventValue.RemoteInvite) value).getInviter(), buf);
            FfiConverterTypeProfileDetails.INSTANCE.write(((LatestEventValue.RemoteInvite) value).getInviterProfile(), buf);
            return;
        }
        // Local writes no own flag, but it adds the state after the content, using the converter
        // from the matrix_sdk_ui package.
        if (value instanceof LatestEventValue.Local) {
            buf.putInt(4);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((LatestEventValue.Local) value).getTimestamp_s_VKNKU(), buf);
            FfiConverterString.INSTANCE.write(((LatestEventValue.Local) value).getSender(), buf);
            FfiConverterTypeProfileDetails.INSTANCE.write(((LatestEventValue.Local) value).getProfile(), buf);
            FfiConverterTypeTimelineItemContent.INSTANCE.write(((LatestEventValue.Local) value).getContent(), buf);
            FfiConverterTypeLatestEventValueLocalState.INSTANCE.write(((LatestEventValue.Local) value).getState(), buf);
            return;
        }
        Preconditions.noWhenBranchMatched();
    }

    /**
     * Reads the 4-byte tag and rebuilds the matching variant. None returns the shared singleton,
     * so no object is allocated for it.
     */
    @Override
    public LatestEventValue read(ByteBuffer buf) {
        // the trailing null fills the constructors' synthetic marker parameter
        switch (buf.getInt()) {
            case 1: {
                return LatestEventValue.None.INSTANCE;
            }
            case 2: {
                // Java evaluates constructor arguments left to right, so these field reads consume
                // the buffer in exactly the order write emitted them.
                return new LatestEventValue.Remote(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterTypeProfileDetails.INSTANCE.read(buf), FfiConverterTypeTimelineItemContent.INSTANCE.read(buf), null);
            }
            case 3: {
                return new LatestEventValue.RemoteInvite(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterTypeProfileDetails.INSTANCE.read(buf), null);
            }
            case 4: {
                return new LatestEventValue.Local(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeProfileDetails.INSTANCE.read(buf), FfiConverterTypeTimelineItemContent.INSTANCE.read(buf), FfiConverterTypeLatestEventValueLocalState.INSTANCE.read(buf), null);
            }
        }
        // Any tag outside 1 to 4 ends here, after the 4 tag bytes have already been consumed from
        // the buffer.
        EnumErrors.fail("invalid enum value, something is very wrong!!");
        return null;
    }
}
