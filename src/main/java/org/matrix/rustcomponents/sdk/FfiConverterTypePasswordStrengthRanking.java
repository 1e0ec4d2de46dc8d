/*
 * Encodes a PasswordStrengthRanking as a 4-byte int equal to its Java ordinal plus one. It decodes
 * by subtracting one and indexing values(). Lift and lower go through
 * FfiConverterRustBuffer.DefaultImpls, which calls back into read and write.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;

public final class FfiConverterTypePasswordStrengthRanking implements FfiConverterRustBuffer<PasswordStrengthRanking> {
  public static final FfiConverterTypePasswordStrengthRanking INSTANCE = new FfiConverterTypePasswordStrengthRanking();

  @Override
  public long allocationSize_I7RO_PI(PasswordStrengthRanking value) {
    // Every value occupies one int, so the size is always 4 bytes.
    return 4L;
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PasswordStrengthRanking value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public PasswordStrengthRanking lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(PasswordStrengthRanking value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  private FfiConverterTypePasswordStrengthRanking() {
  }

  @Override
  public PasswordStrengthRanking liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public PasswordStrengthRanking read(ByteBuffer buf) {
    // Wire values start at 1, so 1 gives index 0, the first constant. A 0, or a value past the
    // last constant, gives an out-of-range index, which is handled below.
    int index = buf.getInt() - 1;
    try {
      return PasswordStrengthRanking.values()[index];
    } catch (IndexOutOfBoundsException e) {
      EnumErrors.error("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(PasswordStrengthRanking value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
