/*
 * Converts a PassPhrase to and from the byte layout used across the Rust boundary: an algorithm
 * value, the salt string, then two unsigned longs for iterations and bits. write and read walk the
 * fields in that same order, and allocationSize_I7RO_PI sums their sizes, so all three must change
 * together. The lift and lower entry points delegate to FfiConverterRustBuffer.DefaultImpls, which
 * calls back into these methods.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePassPhrase implements FfiConverterRustBuffer<PassPhrase> {
  /**
   * Shared instance; the private constructor keeps it the only one.
   */
  public static final FfiConverterTypePassPhrase INSTANCE = new FfiConverterTypePassPhrase();

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PassPhrase value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public PassPhrase lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(PassPhrase value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  private FfiConverterTypePassPhrase() {
  }

  @Override
  public long allocationSize_I7RO_PI(PassPhrase value) {
    // Sums the per-field sizes in write order, so a buffer sized from this value fits exactly what
    // write puts in.
    return FfiConverterTypeKeyDerivationAlgorithm.INSTANCE.allocationSize_I7RO_PI(value.getAlgorithm())
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSalt()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getIterations_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getBits_s_VKNKU());
  }

  @Override
  public PassPhrase liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public PassPhrase read(ByteBuffer buf) {
    // Arguments are evaluated left to right, so each read consumes the next field from buf in the
    // order write produced them.
    return new PassPhrase(
        FfiConverterTypeKeyDerivationAlgorithm.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        null
    );
  }

  @Override
  public void write(PassPhrase value, ByteBuffer buf) {
    FfiConverterTypeKeyDerivationAlgorithm.INSTANCE.write(value.getAlgorithm(), buf);
    FfiConverterString.INSTANCE.write(value.getSalt(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getIterations_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBits_s_VKNKU(), buf);
  }

}
