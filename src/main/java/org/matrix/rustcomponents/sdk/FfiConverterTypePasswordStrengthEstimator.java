/*
 * Passes a PasswordStrengthEstimator across the boundary as a single long handle rather than as
 * serialized fields. lower obtains the handle from uniffiCloneHandle, and write stores it with
 * putLong. read takes a long back, and lift wraps it in a new object with
 * UniffiWithHandle.INSTANCE. The Object-typed overrides cast and forward to the typed overloads,
 * so an argument of the wrong type fails with ClassCastException.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePasswordStrengthEstimator implements FfiConverter {
  public static final FfiConverterTypePasswordStrengthEstimator INSTANCE = new FfiConverterTypePasswordStrengthEstimator();

  // A handle is written as a single long.
  public long allocationSize_I7RO_PI(PasswordStrengthEstimator value) {
    return 8L;
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(PasswordStrengthEstimator value) {
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  public PasswordStrengthEstimator lift(long value) {
    return new PasswordStrengthEstimator(UniffiWithHandle.INSTANCE, value);
  }

  @Override
  public Object lower(Object value) {
    return lower((PasswordStrengthEstimator) value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    write((PasswordStrengthEstimator) value, buf);
  }

  private FfiConverterTypePasswordStrengthEstimator() {
  }

  @Override
  public long allocationSize_I7RO_PI(Object value) {
    return allocationSize_I7RO_PI((PasswordStrengthEstimator) value);
  }

  @Override
  public Object lift(Object value) {
    // Any Number is accepted and narrowed with longValue, so either an Integer or a Long handle
    // works.
    return lift(((Number) value).longValue());
  }

  @Override
  public PasswordStrengthEstimator liftFromRustBuffer(RustBuffer.ByValue value) {
    return (PasswordStrengthEstimator) FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
  }

  public Long lower(PasswordStrengthEstimator value) {
    return value.uniffiCloneHandle();
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerIntoRustBuffer((PasswordStrengthEstimator) value);
  }

  @Override
  public PasswordStrengthEstimator read(ByteBuffer buf) {
    // Consumes exactly 8 bytes, the counterpart of putLong in write, and always builds a new
    // wrapper object.
    return lift(buf.getLong());
  }

  public void write(PasswordStrengthEstimator value, ByteBuffer buf) {
    buf.putLong(lower(value).longValue());
  }
}
