/*
 * Encodes the StickyEventsUpdate sum type as an int tag that picks the variant, followed by that
 * variant's payload. Tag 1 is Reset, carrying one sequence of sticky events. Tag 2 is Changes,
 * carrying the added and the updated event sequences and then a sequence of removals.
 * allocationSize_I7RO_PI, read and write each branch on the variant, and they must keep the same
 * tags and payload order, because bytes written by one are parsed by the other.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;
import unnamed.Preconditions;

public final class FfiConverterTypeStickyEventsUpdate implements FfiConverterRustBuffer<StickyEventsUpdate> {
    public static final FfiConverterTypeStickyEventsUpdate INSTANCE = new FfiConverterTypeStickyEventsUpdate();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(StickyEventsUpdate value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public StickyEventsUpdate lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(StickyEventsUpdate value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeStickyEventsUpdate() {
    }

    @Override
    public long allocationSize_I7RO_PI(StickyEventsUpdate value) {
        if (value instanceof StickyEventsUpdate.Reset) {
            // A Reset needs 4 bytes for the tag plus the encoded size of its event list.
            return 4L + FfiConverterSequenceTypeStickyEvent.INSTANCE.allocationSize_I7RO_PI(((StickyEventsUpdate.Reset) value).getEvents());
        }
        if (value instanceof StickyEventsUpdate.Changes) {
            // Changes adds the sizes of all three lists to the same 4-byte tag. For example, if
            // added, updated and removed encode to 4, 40 and 4 bytes, the total is 4 + 4 + 40 + 4
            // = 52.
            return 4L + FfiConverterSequenceTypeStickyEvent.INSTANCE.allocationSize_I7RO_PI(((StickyEventsUpdate.Changes) value).getAdded()) + FfiConverterSequenceTypeStickyEvent.INSTANCE.allocationSize_I7RO_PI(((StickyEventsUpdate.Changes) value).getUpdated()) + FfiConverterSequenceTypeStickyEventRemoval.INSTANCE.allocationSize_I7RO_PI(((StickyEventsUpdate.Changes) value).getRemoved());
        }
        // This is reached only for a variant that is neither Reset nor Changes. The 0L after it is
        // returned only if noBranchMatched returns.
        EnumErrors.noBranchMatched();
        return 0L;
    }

    @Override
    public StickyEventsUpdate liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public StickyEventsUpdate read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1:
                return new StickyEventsUpdate.Reset(FfiConverterSequenceTypeStickyEvent.INSTANCE.read(buf));
            case 2:
                // The added sequence is read first, then the updated sequence, then the removals.
                // Java evaluates constructor arguments left to right, which keeps this order
                // matching write.
                return new StickyEventsUpdate.Changes(FfiConverterSequenceTypeStickyEvent.INSTANCE.read(buf), FfiConverterSequenceTypeStickyEvent.INSTANCE.read(buf), FfiConverterSequenceTypeStickyEventRemoval.INSTANCE.read(buf));
            default:
                Preconditions.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(StickyEventsUpdate value, ByteBuffer buf) {
        if (value instanceof StickyEventsUpdate.Reset) {
            // The tag is written before the payload so that read can pick the variant before
            // parsing anything else.
            buf.putInt(1);
            FfiConverterSequenceTypeStickyEvent.INSTANCE.write(((StickyEventsUpdate.Reset) value).getEvents(), buf);
        } else if (value instanceof StickyEventsUpdate.Changes) {
            buf.putInt(2);
            FfiConverterSequenceTypeStickyEvent.INSTANCE.write(((StickyEventsUpdate.Changes) value).getAdded(), buf);
            FfiConverterSequenceTypeStickyEvent.INSTANCE.write(((StickyEventsUpdate.Changes) value).getUpdated(), buf);
            FfiConverterSequenceTypeStickyEventRemoval.INSTANCE.write(((StickyEventsUpdate.Changes) value).getRemoved(), buf);
        } else {
            EnumErrors.noBranchMatched();
        }
    }
}
