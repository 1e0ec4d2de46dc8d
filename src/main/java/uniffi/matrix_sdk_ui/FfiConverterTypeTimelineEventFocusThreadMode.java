/*
 * Converts TimelineEventFocusThreadMode values to and from bytes as a 4-byte int tag followed by
 * an optional payload. ForceThread is tag 1 and carries nothing; Automatic is tag 2 and is
 * followed by its hideThreadedEvents boolean. Here the variant with a payload is the second tag,
 * unlike the pagination-state converters, so tag numbers should not be copied between them.
 * FfiConverterRustBuffer.DefaultImpls calls back into allocationSize_I7RO_PI, write and read
 * through this singleton, which must all keep this layout.
 */
package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;

import unnamed.Preconditions;
import unnamed.EnumErrors;
import org.matrix.rustcomponents.sdk.FfiConverterBoolean;

// Lifting, lowering, and reading/writing `TimelineEventFocusThreadMode`.
final public class FfiConverterTypeTimelineEventFocusThreadMode implements FfiConverterRustBuffer<TimelineEventFocusThreadMode> {
  /**
   * Only instance, because the constructor is private.
   */
  public static final FfiConverterTypeTimelineEventFocusThreadMode INSTANCE = new FfiConverterTypeTimelineEventFocusThreadMode();

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(TimelineEventFocusThreadMode v) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, v);
  }

  @Override
  public TimelineEventFocusThreadMode lift(RustBuffer.ByValue v) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, v);
  }

  @Override
  public RustBuffer.ByValue lower(TimelineEventFocusThreadMode v) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, v);
  }

  private FfiConverterTypeTimelineEventFocusThreadMode() {}

  @Override
  public long allocationSize_I7RO_PI(TimelineEventFocusThreadMode value) {
    var sealed = value;
    if (sealed instanceof TimelineEventFocusThreadMode.ForceThread) {
      // ForceThread has no fields and takes just its 4-byte tag.
      return 4L;
    }
    else if (sealed instanceof TimelineEventFocusThreadMode.Automatic) {
      // Automatic adds the boolean's size, as reported by FfiConverterBoolean, to the tag.
      return (4L
                  + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((TimelineEventFocusThreadMode.Automatic) sealed).getHideThreadedEvents()));
    }
    else {
      Preconditions.e();
    }

    return 0L;
  }

  @Override
  public TimelineEventFocusThreadMode liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
  }

  @Override
  public TimelineEventFocusThreadMode read(final ByteBuffer buf) {
    // The tag is read first to decide whether a boolean follows.
    int discriminant = buf.getInt();
    switch (discriminant) {
      case 1:
        // Tag 1 returns the shared ForceThread instance without reading further.
        return TimelineEventFocusThreadMode.ForceThread.INSTANCE;
      case 2:
        // Tag 2 reads the following boolean as hideThreadedEvents.
        return new TimelineEventFocusThreadMode.Automatic(
          FfiConverterBoolean.INSTANCE.read(buf)
        );
      default:
        EnumErrors.f("invalid enum value, something is very wrong!!");
    }
    return null;
  }

  @Override
  public void write(final TimelineEventFocusThreadMode value, final ByteBuffer buf) {
    var sealed = value;

    if (sealed instanceof TimelineEventFocusThreadMode.ForceThread) {
      // ForceThread writes its tag only, matching the 4 bytes counted for it.
      buf.putInt(1);
      return;
    }
    else if (sealed instanceof TimelineEventFocusThreadMode.Automatic) {
      // The tag goes first and hideThreadedEvents second, the order read expects.
      buf.putInt(2);
      FfiConverterBoolean.INSTANCE.write(((TimelineEventFocusThreadMode.Automatic) sealed).getHideThreadedEvents(), buf);

      return;
    }
    else {
      Preconditions.e();
    }
  }
}
