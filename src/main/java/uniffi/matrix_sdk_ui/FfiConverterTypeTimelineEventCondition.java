/*
 * Converts TimelineEventCondition values to and from bytes as a 4-byte int tag from 1 to 5,
 * followed by a payload only for the first two variants. Tag 1, EventType, carries a value encoded
 * by the ruma_events FfiConverterTypeTimelineEventType; tag 2, MembershipChange, carries one
 * encoded by FfiConverterTypeMembershipChangeFilter. Tags 3 to 5, ProfileChange,
 * AnyCustomMessageLikeEvent and AnyCustomStateEvent, have no fields. allocationSize_I7RO_PI, write
 * and read must keep the same tag numbers and payload order, because
 * FfiConverterRustBuffer.DefaultImpls calls back into them through this singleton.
 */
package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;

import uniffi.ruma_events.FfiConverterTypeTimelineEventType;

import unnamed.Preconditions;
import unnamed.EnumErrors;

// Lifting, lowering, and reading/writing `TimelineEventCondition`.
final public class FfiConverterTypeTimelineEventCondition implements FfiConverterRustBuffer<TimelineEventCondition> {
  /**
   * Shared stateless instance; the private constructor prevents any other.
   */
  public static final FfiConverterTypeTimelineEventCondition INSTANCE = new FfiConverterTypeTimelineEventCondition();

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(TimelineEventCondition v) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, v);
  }

  @Override
  public TimelineEventCondition lift(RustBuffer.ByValue v) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, v);
  }

  @Override
  public RustBuffer.ByValue lower(TimelineEventCondition v) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, v);
  }

  private FfiConverterTypeTimelineEventCondition() {}

  @Override
  public long allocationSize_I7RO_PI(TimelineEventCondition value) {
    var sealed = value;
    if (sealed instanceof TimelineEventCondition.EventType) {
      // Size is the tag plus whatever the nested TimelineEventType converter reports for getV1, so
      // the total grows with the event type's own encoding.
      return 4L + FfiConverterTypeTimelineEventType.INSTANCE.allocationSize_I7RO_PI(((TimelineEventCondition.EventType) sealed).getV1());
    }
    if (sealed instanceof TimelineEventCondition.MembershipChange) {
      // MembershipChange is sized the same way, as 4 tag bytes plus the filter converter's size
      // for its value.
      return 4L + FfiConverterTypeMembershipChangeFilter.INSTANCE.allocationSize_I7RO_PI(((TimelineEventCondition.MembershipChange) sealed).getV1());
    }
    if (sealed instanceof TimelineEventCondition.ProfileChange) {
      // The three fieldless variants each take exactly 4 bytes, so a ProfileChange written alone
      // fills 4 bytes.
      return 4L;
    }
    if (sealed instanceof TimelineEventCondition.AnyCustomMessageLikeEvent) {
      return 4L;
    }
    if (sealed instanceof TimelineEventCondition.AnyCustomStateEvent) {
      return 4L;
    }

    Preconditions.e();
    return 0L;
  }

  @Override
  public TimelineEventCondition liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
  }

  @Override
  public TimelineEventCondition read(final ByteBuffer buf) {
    // The tag picks the variant, and for tags 1 and 2 the buffer position is then at the nested
    // value that the delegate converter reads.
    int discriminant = buf.getInt();
    switch (discriminant) {
      case 1:
        return new TimelineEventCondition.EventType(
          FfiConverterTypeTimelineEventType.INSTANCE.read(buf)
        );
      case 2:
        return new TimelineEventCondition.MembershipChange(
          FfiConverterTypeMembershipChangeFilter.INSTANCE.read(buf)
        );
      case 3:
        // Tags 3 to 5 map to shared instances, and no bytes beyond the tag are read.
        return TimelineEventCondition.ProfileChange.INSTANCE;
      case 4:
        return TimelineEventCondition.AnyCustomMessageLikeEvent.INSTANCE;
      case 5:
        return TimelineEventCondition.AnyCustomStateEvent.INSTANCE;
      default:
        EnumErrors.f("invalid enum value, something is very wrong!!");
    }
    return null;
  }

  @Override
  public void write(final TimelineEventCondition value, final ByteBuffer buf) {
    var sealed = value;

    if (sealed instanceof TimelineEventCondition.EventType) {
      // The tag precedes the nested event type so that read can see tag 1 before handing the rest
      // of the buffer to FfiConverterTypeTimelineEventType.
      buf.putInt(1);
      FfiConverterTypeTimelineEventType.INSTANCE.write(((TimelineEventCondition.EventType) sealed).getV1(), buf);

      return;
    }
    if (sealed instanceof TimelineEventCondition.MembershipChange) {
      // MembershipChange writes tag 2 and then lets the filter converter append its own bytes.
      buf.putInt(2);
      FfiConverterTypeMembershipChangeFilter.INSTANCE.write(((TimelineEventCondition.MembershipChange) sealed).getV1(), buf);

      return;
    }
    if (sealed instanceof TimelineEventCondition.ProfileChange) {
      // The fieldless variants write only their tag, matching the 4 bytes counted for them.
      buf.putInt(3);
      return;
    }
    if (sealed instanceof TimelineEventCondition.AnyCustomMessageLikeEvent) {
      buf.putInt(4);
      return;
    }
    if (sealed instanceof TimelineEventCondition.AnyCustomStateEvent) {
      buf.putInt(5);
      return;
    }

    Preconditions.e();
  }
}
