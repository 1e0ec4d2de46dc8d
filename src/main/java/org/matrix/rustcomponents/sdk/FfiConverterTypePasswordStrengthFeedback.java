/*
 * Converts PasswordStrengthFeedback to and from its buffer form: an optional warning followed by a
 * sequence of suggestions. Both parts are delegated to the optional-warning and
 * suggestion-sequence converters. read, write and allocationSize_I7RO_PI must list them in the
 * same order, warning first. Lift and lower go through FfiConverterRustBuffer.DefaultImpls, which
 * calls back into these methods.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePasswordStrengthFeedback implements FfiConverterRustBuffer<PasswordStrengthFeedback> {
  public static final FfiConverterTypePasswordStrengthFeedback INSTANCE = new FfiConverterTypePasswordStrengthFeedback();

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PasswordStrengthFeedback value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public PasswordStrengthFeedback lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(PasswordStrengthFeedback value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  private FfiConverterTypePasswordStrengthFeedback() {
  }

  @Override
  public long allocationSize_I7RO_PI(PasswordStrengthFeedback value) {
    // The size depends on the data: it is the sum of what the two delegate converters report for
    // this warning and this list of suggestions.
    return FfiConverterOptionalTypePasswordStrengthWarning.INSTANCE.allocationSize_I7RO_PI(value.getWarning())
        + FfiConverterSequenceTypePasswordStrengthSuggestion.INSTANCE.allocationSize_I7RO_PI(value.getSuggestions());
  }

  @Override
  public PasswordStrengthFeedback liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public PasswordStrengthFeedback read(ByteBuffer buf) {
    // The warning is read first because write emits it first; reading the sequence first would
    // misinterpret the bytes.
    return new PasswordStrengthFeedback(
        FfiConverterOptionalTypePasswordStrengthWarning.INSTANCE.read(buf),
        FfiConverterSequenceTypePasswordStrengthSuggestion.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(PasswordStrengthFeedback value, ByteBuffer buf) {
    FfiConverterOptionalTypePasswordStrengthWarning.INSTANCE.write(value.getWarning(), buf);
    FfiConverterSequenceTypePasswordStrengthSuggestion.INSTANCE.write(value.getSuggestions(), buf);
  }

}
