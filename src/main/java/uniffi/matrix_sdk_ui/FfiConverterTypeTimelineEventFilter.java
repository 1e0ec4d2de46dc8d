/*
 * Converts TimelineEventFilter values to and from bytes. Both variants carry a list of
 * TimelineEventCondition values: Include is written as tag 1 and Exclude as tag 2, each followed
 * by the list as encoded by FfiConverterSequenceTypeTimelineEventCondition. Because both payloads
 * share one shape, only the tag tells the two filters apart, so the tags in
 * allocationSize_I7RO_PI, write and read have to stay in step. FfiConverterRustBuffer.DefaultImpls
 * receives this converter in lift and lower and calls back into those methods.
 */
package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;

import unnamed.Preconditions;
import unnamed.EnumErrors;

// Lifting, lowering, and reading/writing `TimelineEventFilter`.
final public class FfiConverterTypeTimelineEventFilter implements FfiConverterRustBuffer<TimelineEventFilter> {
  /**
   * Single shared converter; the constructor is private.
   */
  public static final FfiConverterTypeTimelineEventFilter INSTANCE = new FfiConverterTypeTimelineEventFilter();

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(TimelineEventFilter v) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, v);
  }

  @Override
  public TimelineEventFilter lift(RustBuffer.ByValue v) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, v);
  }

  @Override
  public RustBuffer.ByValue lower(TimelineEventFilter v) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, v);
  }

  private FfiConverterTypeTimelineEventFilter() {}

  @Override
  public long allocationSize_I7RO_PI(TimelineEventFilter value) {
    var sealed = value;
    if (sealed instanceof TimelineEventFilter.Include) {
      // Size is the 4-byte tag plus the sequence converter's size for the whole condition list.
      return 4L + FfiConverterSequenceTypeTimelineEventCondition.INSTANCE.allocationSize_I7RO_PI(((TimelineEventFilter.Include) sealed).getV1());
    }
    if (sealed instanceof TimelineEventFilter.Exclude) {
      // Exclude is sized exactly like Include; only the tag written for it differs.
      return 4L + FfiConverterSequenceTypeTimelineEventCondition.INSTANCE.allocationSize_I7RO_PI(((TimelineEventFilter.Exclude) sealed).getV1());
    }

    Preconditions.e();
    return 0L;
  }

  @Override
  public TimelineEventFilter liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
  }

  @Override
  public TimelineEventFilter read(final ByteBuffer buf) {
    // Only this tag separates Include from Exclude, since the list that follows has the same
    // encoding for both.
    int discriminant = buf.getInt();
    switch (discriminant) {
      case 1:
        // Tag 1 hands the rest of the value to the sequence converter, which reads the condition
        // list for Include.
        return new TimelineEventFilter.Include(
          FfiConverterSequenceTypeTimelineEventCondition.INSTANCE.read(buf)
        );
      case 2:
        // Tag 2 reads the same list shape but wraps it as Exclude.
        return new TimelineEventFilter.Exclude(
          FfiConverterSequenceTypeTimelineEventCondition.INSTANCE.read(buf)
        );
      default:
        EnumErrors.f("invalid enum value, something is very wrong!!");
    }
    return null;
  }

  @Override
  public void write(final TimelineEventFilter value, final ByteBuffer buf) {
    var sealed = value;

    if (sealed instanceof TimelineEventFilter.Include) {
      // The tag must come before the list, because read decides between Include and Exclude before
      // decoding any conditions.
      buf.putInt(1);
      FfiConverterSequenceTypeTimelineEventCondition.INSTANCE.write(((TimelineEventFilter.Include) sealed).getV1(), buf);

      return;
    }
    if (sealed instanceof TimelineEventFilter.Exclude) {
      // Exclude writes tag 2 ahead of its list, mirroring the branch above.
      buf.putInt(2);
      FfiConverterSequenceTypeTimelineEventCondition.INSTANCE.write(((TimelineEventFilter.Exclude) sealed).getV1(), buf);

      return;
    }

    Preconditions.e();
  }
}
