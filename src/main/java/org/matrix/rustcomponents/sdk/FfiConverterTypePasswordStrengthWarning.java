/*
 * Stores a PasswordStrengthWarning as a 4-byte int of its ordinal plus one. It restores the value
 * by subtracting one and indexing values(). Lift and lower pass through
 * FfiConverterRustBuffer.DefaultImpls, which calls back into read and write.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;

public final class FfiConverterTypePasswordStrengthWarning implements FfiConverterRustBuffer<PasswordStrengthWarning> {
  public static final FfiConverterTypePasswordStrengthWarning INSTANCE = new FfiConverterTypePasswordStrengthWarning();

  @Override
  public long allocationSize_I7RO_PI(PasswordStrengthWarning value) {
    return 4L;
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PasswordStrengthWarning value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public PasswordStrengthWarning lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(PasswordStrengthWarning value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  private FfiConverterTypePasswordStrengthWarning() {
  }

  @Override
  public PasswordStrengthWarning liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public PasswordStrengthWarning read(ByteBuffer buf) {
    // An int of 0, or any number above the constant count, gives a bad index. The resulting
    // ArrayIndexOutOfBoundsException is a subtype of the caught exception, so it is routed to
    // EnumErrors.
    int index = buf.getInt() - 1;
    try {
      return PasswordStrengthWarning.values()[index];
    } catch (IndexOutOfBoundsException e) {
      EnumErrors.error("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(PasswordStrengthWarning value, ByteBuffer buf) {
    // The first declared constant, ordinal 0, is written as 1.
    buf.putInt(value.ordinal() + 1);
  }
}
