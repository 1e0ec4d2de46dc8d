/*
 * Encodes each NotificationEvent variant as a 4-byte tag followed by that variant's payload. Tag 1
 * is Timeline, which carries a TimelineEvent, and tag 2 is Invite, which carries a sender string.
 * write picks the tag with instanceof checks, read switches on it, and allocationSize adds the 4
 * tag bytes to the payload size. All three must agree on the tags and on the payload converters.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.Errors;
import unnamed.UniffiHelpers;

public final class FfiConverterTypeNotificationEvent implements FfiConverterRustBuffer<NotificationEvent> {
    public static final FfiConverterTypeNotificationEvent INSTANCE = new FfiConverterTypeNotificationEvent();

    private FfiConverterTypeNotificationEvent() {}

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotificationEvent value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public NotificationEvent lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(NotificationEvent value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public NotificationEvent liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize(NotificationEvent value) {
        // each variant is prefixed with a 4-byte tag
        if (value instanceof NotificationEvent.Timeline) {
            // Adding a variant needs a new branch here, in read and in write. Any subtype without
            // a branch falls through to UniffiHelpers.unreachable.
            NotificationEvent.Timeline obj = (NotificationEvent.Timeline) value;
            long sum1 = 4L;
            return sum1 + FfiConverterTypeTimelineEvent.INSTANCE.allocationSize(obj.getEvent());
        } else if (value instanceof NotificationEvent.Invite) {
            NotificationEvent.Invite obj = (NotificationEvent.Invite) value;
            long sum1 = 4L;
            // Example: an Invite whose sender FfiConverterString sizes at N bytes totals 4 + N.
            return sum1 + FfiConverterString.INSTANCE.allocationSize(obj.getSender());
        } else {
            UniffiHelpers.unreachable();
            return 0L;
        }
    }

    @Override
    public NotificationEvent read(ByteBuffer buf) {
        // The tag is consumed first, which leaves the buffer positioned at the payload that the
        // matching case then reads.
        int index = buf.getInt();
        switch (index) {
            case 1:
                return new NotificationEvent.Timeline(
                    FfiConverterTypeTimelineEvent.INSTANCE.read(buf)
                );
            case 2:
                return new NotificationEvent.Invite(
                    FfiConverterString.INSTANCE.read(buf)
                );
            // Any tag other than 1 or 2 goes to Errors.fail. The null return is reached only if
            // that call returns.
            default:
                Errors.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(NotificationEvent value, ByteBuffer buf) {
        if (value instanceof NotificationEvent.Timeline) {
            NotificationEvent.Timeline obj = (NotificationEvent.Timeline) value;
            // The tag values written here must equal the case labels in read.
            buf.putInt(1);
            FfiConverterTypeTimelineEvent.INSTANCE.write(obj.getEvent(), buf);
        } else if (value instanceof NotificationEvent.Invite) {
            NotificationEvent.Invite obj = (NotificationEvent.Invite) value;
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(obj.getSender(), buf);
        } else {
            UniffiHelpers.unreachable();
        }
    }
}
