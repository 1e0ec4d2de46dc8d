/*
 * Encodes TimelineEventShieldStateCode, a fieldless Java enum, as a single 4-byte int that holds
 * its ordinal plus one. Every value is the same size, and read maps the int back through values(),
 * so reordering the enum's constants changes the number every constant is sent as. DefaultImpls
 * reaches these methods through the singleton passed in lift and lower.
 */
package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;

final public class FfiConverterTypeTimelineEventShieldStateCode implements FfiConverterRustBuffer<TimelineEventShieldStateCode> {
  public static final FfiConverterTypeTimelineEventShieldStateCode INSTANCE = new FfiConverterTypeTimelineEventShieldStateCode();

  @Override
  public long allocationSize_I7RO_PI(TimelineEventShieldStateCode value) {
    // Each value is only its int, so the size is a constant 4 bytes whatever the constant.
    return 4L;
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(TimelineEventShieldStateCode v) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, v);
  }

  @Override
  public TimelineEventShieldStateCode lift(RustBuffer.ByValue v) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, v);
  }

  @Override
  public RustBuffer.ByValue lower(TimelineEventShieldStateCode v) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, v);
  }

  private FfiConverterTypeTimelineEventShieldStateCode() {}

  @Override
  public TimelineEventShieldStateCode liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
  }

  // Enum values are written as their 1-based ordinal.
  @Override
  public TimelineEventShieldStateCode read(final ByteBuffer buf) {
    try {
      // Subtracting 1 turns the wire value back into an index: 1 gives values()[0] and 2 gives
      // values()[1], while 0 or any value above the constant count falls outside the array and
      // lands in the catch.
      return TimelineEventShieldStateCode.values()[buf.getInt() - 1];
    } catch (
      IndexOutOfBoundsException e
    ) {
      EnumErrors.m("invalid enum value, something is very wrong!!", e);
    }
    return null;
  }

  @Override
  public void write(final TimelineEventShieldStateCode value, final ByteBuffer buf) {
    // Adding 1 keeps the first constant at 1 rather than 0, the inverse of the subtraction in
    // read.
    buf.putInt(value.ordinal() + 1);
  }
}
