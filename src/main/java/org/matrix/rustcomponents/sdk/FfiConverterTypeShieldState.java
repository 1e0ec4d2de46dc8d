/*
 * Serializes the ShieldState sum type with a 4-byte int tag: 1 for Red, 2 for Grey and 3 for None.
 * For Red and Grey the tag is followed by a shield state code written with
 * FfiConverterTypeTimelineEventShieldStateCode. read switches on the tag, and write emits the tag
 * and then the code. allocationSize_I7RO_PI adds 4 to the code's size so callers can size a buffer
 * first, and None encodes as the tag alone.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import uniffi.matrix_sdk_ui.FfiConverterTypeTimelineEventShieldStateCode;

import unnamed.EnumErrors;
import unnamed.Preconditions;

public final class FfiConverterTypeShieldState
    implements FfiConverterRustBuffer<ShieldState> {

  public static final FfiConverterTypeShieldState INSTANCE =
      new FfiConverterTypeShieldState();

  private FfiConverterTypeShieldState() {}

  @Override
  public ShieldState read(ByteBuffer buffer) {
    switch (buffer.getInt()) {
      case 1:
        return new ShieldState.Red(
            FfiConverterTypeTimelineEventShieldStateCode.INSTANCE.read(buffer));
      case 2:
        return new ShieldState.Grey(
            FfiConverterTypeTimelineEventShieldStateCode.INSTANCE.read(buffer));
      case 3:
        // None is a shared singleton, so decoding it allocates nothing and reads no further bytes.
        return ShieldState.None.INSTANCE;
      default:
        // A tag outside 1 to 3 is reported through EnumErrors.fail; null is returned only if that
        // call returns.
        EnumErrors.fail("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(ShieldState value) {
    if (value instanceof ShieldState.Red) {
      // Add extra 4bytes for `this` to represent the variant
      return 4
          + FfiConverterTypeTimelineEventShieldStateCode.INSTANCE.allocationSize_I7RO_PI(
              ((ShieldState.Red) value).getCode());
    }
    if (value instanceof ShieldState.Grey) {
      // Add extra 4bytes for `this` to represent the variant
      return 4
          + FfiConverterTypeTimelineEventShieldStateCode.INSTANCE.allocationSize_I7RO_PI(
              ((ShieldState.Grey) value).getCode());
    }
    // None totals exactly 4 bytes, which matches write putting only the tag.
    if (value instanceof ShieldState.None) {
      // Add extra 4bytes for `this` to represent the variant
      return 4;
    }
    // This is reached for null or for any subtype not tested above.
    Preconditions.unreachable();
    return 0L;
  }

  @Override
  public void write(ShieldState value, ByteBuffer buffer) {
    if (value instanceof ShieldState.Red) {
      buffer.putInt(1);
      FfiConverterTypeTimelineEventShieldStateCode.INSTANCE.write(((ShieldState.Red) value).getCode(), buffer);
      return;
    }
    if (value instanceof ShieldState.Grey) {
      buffer.putInt(2);
      FfiConverterTypeTimelineEventShieldStateCode.INSTANCE.write(((ShieldState.Grey) value).getCode(), buffer);
      return;
    }
    if (value instanceof ShieldState.None) {
      buffer.putInt(3);
      return;
    }
    Preconditions.unreachable();
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ShieldState value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public ShieldState lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(ShieldState value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public ShieldState liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }
}
