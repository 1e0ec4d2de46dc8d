/*
 * Encodes the SlidingSyncVersion enum as a 4-byte int equal to its ordinal plus one, and decodes
 * it by the reverse rule. Because of this, allocationSize_I7RO_PI is always 4.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;

public final class FfiConverterTypeSlidingSyncVersion
    implements FfiConverterRustBuffer<SlidingSyncVersion> {

  public static final FfiConverterTypeSlidingSyncVersion INSTANCE =
      new FfiConverterTypeSlidingSyncVersion();

  private FfiConverterTypeSlidingSyncVersion() {}


  @Override
  public SlidingSyncVersion read(ByteBuffer buffer) {
    try {
      // Subtracting one maps tag 1 to the first constant. A tag of 0, a negative tag, or one past
      // the last constant indexes out of range, and that exception is passed to
      // EnumErrors.failWithCause.
      return SlidingSyncVersion.values()[buffer.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      EnumErrors.failWithCause("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(SlidingSyncVersion value) {
    return 4L;
  }

  @Override
  public void write(SlidingSyncVersion value, ByteBuffer buffer) {
    // The first constant is written as 1, so reordering the enum's constants changes every encoded
    // value.
    buffer.putInt(value.ordinal() + 1);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(SlidingSyncVersion value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public SlidingSyncVersion lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(SlidingSyncVersion value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public SlidingSyncVersion liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }
}
