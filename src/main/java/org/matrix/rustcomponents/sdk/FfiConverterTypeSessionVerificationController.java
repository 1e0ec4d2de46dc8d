/*
 * Converts SessionVerificationController objects to and from the 64-bit handle that crosses the
 * FFI boundary, using one shared INSTANCE. Lifting wraps a handle in a new controller. Lowering
 * gets a handle from uniffiCloneHandle. read and write move that handle through a ByteBuffer as a
 * single long, and the Object overloads cast their argument and delegate to the typed methods.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSessionVerificationController
    implements FfiConverter {

  public static final FfiConverterTypeSessionVerificationController INSTANCE =
      new FfiConverterTypeSessionVerificationController();

  private FfiConverterTypeSessionVerificationController() {}


  /**
   * Each call constructs a new wrapper around the given handle, so lifting the same handle twice
   * yields two distinct instances.
   */
  public SessionVerificationController lift(long hand) {
    return new SessionVerificationController(UniffiWithHandle.INSTANCE, hand);
  }

  @Override
  public Object lift(Object o) {
    // Accepts any Number, such as an Integer or a Long, and widens it to long; a non-Number
    // argument throws ClassCastException.
    return lift(((Number) o).longValue());
  }

  @Override
  public SessionVerificationController read(ByteBuffer buffer) {
    return lift(buffer.getLong());
  }

  public Long lower(SessionVerificationController value) {
    return value.uniffiCloneHandle();
  }

  @Override
  public Object lower(Object o) {
    return lower((SessionVerificationController) o);
  }

  /**
   * This is always 8 bytes whatever the value, because write stores only the long handle.
   */
  public long allocationSize_I7RO_PI(SessionVerificationController value) {
    return 8L;
  }

  @Override
  public long allocationSize_I7RO_PI(Object o) {
    return allocationSize_I7RO_PI((SessionVerificationController) o);
  }

  /**
   * The value written is the handle from lower, so read on the other side sees exactly one long.
   */
  public void write(SessionVerificationController value, ByteBuffer buffer) {
    buffer.putLong(lower(value));
  }

  @Override
  public void write(Object o, ByteBuffer buffer) {
    write((SessionVerificationController) o, buffer);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(SessionVerificationController value) {
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
    return lowerIntoRustBuffer((SessionVerificationController) o);
  }

  @Override
  public SessionVerificationController liftFromRustBuffer(RustBuffer.ByValue value) {
    return (SessionVerificationController) FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
  }
}
