/*
 * Converts a PasswordStrengthEstimate to and from its buffer form: the ranking, guesses as an
 * unsigned long, score and normal score as doubles, and an optional feedback value last. The read,
 * write and size methods each handle the fields in that order and share nothing but the buffer
 * they are given. The lift and lower entry points go through FfiConverterRustBuffer.DefaultImpls,
 * which calls back into them.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePasswordStrengthEstimate implements FfiConverterRustBuffer<PasswordStrengthEstimate> {
  public static final FfiConverterTypePasswordStrengthEstimate INSTANCE = new FfiConverterTypePasswordStrengthEstimate();

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PasswordStrengthEstimate value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public PasswordStrengthEstimate lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(PasswordStrengthEstimate value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  private FfiConverterTypePasswordStrengthEstimate() {
  }

  @Override
  public long allocationSize_I7RO_PI(PasswordStrengthEstimate value) {
    // Each term comes from the converter that write uses for the same field, so the total matches
    // what write emits. The ranking term is always 4, from
    // FfiConverterTypePasswordStrengthRanking.
    return FfiConverterTypePasswordStrengthRanking.INSTANCE.allocationSize_I7RO_PI(value.getRanking())
        + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getGuesses_s_VKNKU()) + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value.getScore()) + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value.getNormalScore()) + FfiConverterOptionalTypePasswordStrengthFeedback.INSTANCE.allocationSize_I7RO_PI(value.getFeedback());
  }

  @Override
  public PasswordStrengthEstimate liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public PasswordStrengthEstimate read(ByteBuffer buf) {
    // Score is read before normal score. Both are doubles, so swapping the two reads would
    // silently exchange the values rather than fail.
    return new PasswordStrengthEstimate(
        FfiConverterTypePasswordStrengthRanking.INSTANCE.read(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        FfiConverterDouble.INSTANCE.read(buf),
        FfiConverterDouble.INSTANCE.read(buf),
        FfiConverterOptionalTypePasswordStrengthFeedback.INSTANCE.read(buf),
        null
    );
  }

  @Override
  public void write(PasswordStrengthEstimate value, ByteBuffer buf) {
    FfiConverterTypePasswordStrengthRanking.INSTANCE.write(value.getRanking(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getGuesses_s_VKNKU(), buf);
    FfiConverterDouble.INSTANCE.write(value.getScore(), buf);
    FfiConverterDouble.INSTANCE.write(value.getNormalScore(), buf);
    FfiConverterOptionalTypePasswordStrengthFeedback.INSTANCE.write(value.getFeedback(), buf);
  }

}
