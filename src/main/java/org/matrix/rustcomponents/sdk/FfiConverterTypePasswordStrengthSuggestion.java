/*
 * Maps each PasswordStrengthSuggestion to a 4-byte int holding its ordinal plus one, and back
 * again. Out-of-range ints are reported through EnumErrors. Lift and lower rely on
 * FfiConverterRustBuffer.DefaultImpls, which calls read and write.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;

public final class FfiConverterTypePasswordStrengthSuggestion implements FfiConverterRustBuffer<PasswordStrengthSuggestion> {
  public static final FfiConverterTypePasswordStrengthSuggestion INSTANCE = new FfiConverterTypePasswordStrengthSuggestion();

  @Override
  public long allocationSize_I7RO_PI(PasswordStrengthSuggestion value) {
    return 4L;
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PasswordStrengthSuggestion value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public PasswordStrengthSuggestion lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(PasswordStrengthSuggestion value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  private FfiConverterTypePasswordStrengthSuggestion() {
  }

  @Override
  public PasswordStrengthSuggestion liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public PasswordStrengthSuggestion read(ByteBuffer buf) {
    // Subtracting one undoes the offset added in write: a stored 3 becomes index 2, the third
    // constant in declaration order. Reordering the enum therefore changes what each int means.
    int index = buf.getInt() - 1;
    try {
      return PasswordStrengthSuggestion.values()[index];
    } catch (IndexOutOfBoundsException e) {
      EnumErrors.error("invalid enum value, something is very wrong!!", e);
      // Reached only if EnumErrors.error returns; the caller then receives null.
      return null;
    }
  }

  @Override
  public void write(PasswordStrengthSuggestion value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
