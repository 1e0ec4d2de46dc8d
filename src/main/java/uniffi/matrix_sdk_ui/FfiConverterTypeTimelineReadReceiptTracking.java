/*
 * Encodes TimelineReadReceiptTracking, a fieldless Java enum, as one 4-byte int equal to its
 * ordinal plus one. Every value is the same size, and read looks the int up in values(), so the
 * order of the enum's constants defines what each one is written as. The lift and lower methods
 * pass this singleton to DefaultImpls, which calls back into these methods.
 */
package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;

final public class FfiConverterTypeTimelineReadReceiptTracking implements FfiConverterRustBuffer<TimelineReadReceiptTracking> {
  public static final FfiConverterTypeTimelineReadReceiptTracking INSTANCE = new FfiConverterTypeTimelineReadReceiptTracking();

  @Override
  public long allocationSize_I7RO_PI(TimelineReadReceiptTracking value) {
    // The encoding is just the 4-byte int, so every constant has the same size.
    return 4L;
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(TimelineReadReceiptTracking v) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, v);
  }

  @Override
  public TimelineReadReceiptTracking lift(RustBuffer.ByValue v) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, v);
  }

  @Override
  public RustBuffer.ByValue lower(TimelineReadReceiptTracking v) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, v);
  }

  private FfiConverterTypeTimelineReadReceiptTracking() {}

  @Override
  public TimelineReadReceiptTracking liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
  }

  // Enum values are written as their 1-based ordinal.
  @Override
  public TimelineReadReceiptTracking read(final ByteBuffer buf) {
    try {
      // The wire value minus 1 is the array index: 1 selects values()[0], while 0 gives index -1
      // and goes to the catch, as does any value above the constant count.
      return TimelineReadReceiptTracking.values()[buf.getInt() - 1];
    } catch (
      IndexOutOfBoundsException e
    ) {
      EnumErrors.m("invalid enum value, something is very wrong!!", e);
    }
    return null;
  }

  @Override
  public void write(final TimelineReadReceiptTracking value, final ByteBuffer buf) {
    // The ordinal is shifted up by 1 so the first constant is written as 1, matching read's
    // subtraction.
    buf.putInt(value.ordinal() + 1);
  }
}
