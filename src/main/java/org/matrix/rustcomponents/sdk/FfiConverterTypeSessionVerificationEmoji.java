/*
 * Converts SessionVerificationEmoji objects to and from the 64-bit handle that crosses the FFI
 * boundary, using one shared INSTANCE. Lifting wraps a handle in a new emoji object, and lowering
 * gets the handle from uniffiCloneHandle. read and write carry that handle through a ByteBuffer as
 * one long, and the Object overloads cast their argument and delegate.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSessionVerificationEmoji
    implements FfiConverter {

  public static final FfiConverterTypeSessionVerificationEmoji INSTANCE =
      new FfiConverterTypeSessionVerificationEmoji();

  private FfiConverterTypeSessionVerificationEmoji() {}


  /**
   * Every call builds a fresh wrapper, so identity comparison between lifted emojis is not
   * meaningful.
   */
  public SessionVerificationEmoji lift(long hand) {
    return new SessionVerificationEmoji(UniffiWithHandle.INSTANCE, hand);
  }

  @Override
  public Object lift(Object o) {
    // Any Number is widened to long; a non-Number argument throws ClassCastException.
    return lift(((Number) o).longValue());
  }

  @Override
  public SessionVerificationEmoji read(ByteBuffer buffer) {
    return lift(buffer.getLong());
  }

  public Long lower(SessionVerificationEmoji value) {
    return value.uniffiCloneHandle();
  }

  @Override
  public Object lower(Object o) {
    return lower((SessionVerificationEmoji) o);
  }

  /**
   * This is always 8 bytes, which is the single long that write puts.
   */
  public long allocationSize_I7RO_PI(SessionVerificationEmoji value) {
    return 8L;
  }

  @Override
  public long allocationSize_I7RO_PI(Object o) {
    return allocationSize_I7RO_PI((SessionVerificationEmoji) o);
  }

  public void write(SessionVerificationEmoji value, ByteBuffer buffer) {
    buffer.putLong(lower(value));
  }

  @Override
  public void write(Object o, ByteBuffer buffer) {
    write((SessionVerificationEmoji) o, buffer);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(SessionVerificationEmoji value) {
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
    return lowerIntoRustBuffer((SessionVerificationEmoji) o);
  }

  @Override
  public SessionVerificationEmoji liftFromRustBuffer(RustBuffer.ByValue value) {
    return (SessionVerificationEmoji) FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
  }
}
