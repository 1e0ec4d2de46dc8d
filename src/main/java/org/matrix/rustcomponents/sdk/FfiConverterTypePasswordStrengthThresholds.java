/*
 * Converts PasswordStrengthThresholds to and from four doubles laid out in the order weak, fair,
 * strong, very strong. write, read and allocationSize_I7RO_PI each walk the fields in that order
 * and share only the buffer passed in. Because all four fields have the same type, a change of
 * order in one method would go unnoticed and swap values rather than fail. Lift and lower go
 * through FfiConverterRustBuffer.DefaultImpls.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePasswordStrengthThresholds implements FfiConverterRustBuffer<PasswordStrengthThresholds> {
  public static final FfiConverterTypePasswordStrengthThresholds INSTANCE = new FfiConverterTypePasswordStrengthThresholds();

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PasswordStrengthThresholds value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public PasswordStrengthThresholds lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(PasswordStrengthThresholds value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  private FfiConverterTypePasswordStrengthThresholds() {
  }

  @Override
  public long allocationSize_I7RO_PI(PasswordStrengthThresholds value) {
    // The total is the sum of the double converter's reported size for each of the four fields,
    // matching the four writes below.
    return FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value.getWeak()) + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value.getFair()) + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value.getStrong()) + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value.getVeryStrong());
  }

  @Override
  public PasswordStrengthThresholds liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public PasswordStrengthThresholds read(ByteBuffer buf) {
    // The reads map positionally to constructor arguments, in the same order that write uses the
    // getters.
    return new PasswordStrengthThresholds(
        FfiConverterDouble.INSTANCE.read(buf),
        FfiConverterDouble.INSTANCE.read(buf),
        FfiConverterDouble.INSTANCE.read(buf),
        FfiConverterDouble.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(PasswordStrengthThresholds value, ByteBuffer buf) {
    FfiConverterDouble.INSTANCE.write(value.getWeak(), buf);
    FfiConverterDouble.INSTANCE.write(value.getFair(), buf);
    FfiConverterDouble.INSTANCE.write(value.getStrong(), buf);
    FfiConverterDouble.INSTANCE.write(value.getVeryStrong(), buf);
  }

}
