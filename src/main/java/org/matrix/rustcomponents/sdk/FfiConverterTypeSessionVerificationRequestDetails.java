/*
 * Serializes SessionVerificationRequestDetails as five fields laid end to end with no tag: the
 * sender profile, flow id, device id, optional device display name, and first-seen timestamp as an
 * unsigned long. read, write and allocationSize_I7RO_PI all walk the fields in that same order
 * through the field converters, so changing the order in one without the others corrupts the
 * layout.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSessionVerificationRequestDetails
    implements FfiConverterRustBuffer<SessionVerificationRequestDetails> {

  public static final FfiConverterTypeSessionVerificationRequestDetails INSTANCE =
      new FfiConverterTypeSessionVerificationRequestDetails();

  private FfiConverterTypeSessionVerificationRequestDetails() {}

  @Override
  public SessionVerificationRequestDetails read(ByteBuffer buffer) {
    // Java evaluates the arguments left to right, and that is what makes each converter consume
    // its field from the buffer in sequence. The trailing null is passed as the constructor's last
    // argument and reads nothing from the buffer.
    return new SessionVerificationRequestDetails(
        FfiConverterTypeUserProfile.INSTANCE.read(buffer),
        FfiConverterString.INSTANCE.read(buffer),
        FfiConverterString.INSTANCE.read(buffer),
        FfiConverterOptionalString.INSTANCE.read(buffer),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buffer),
        null);
  }

  @Override
  public long allocationSize_I7RO_PI(SessionVerificationRequestDetails value) {
    // The size is the plain sum of the five encoded field sizes, with no header or tag of its own.
    return (FfiConverterTypeUserProfile.INSTANCE.allocationSize_I7RO_PI(value.getSenderProfile()))
        + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFlowId()))
        + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceId()))
        + (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceDisplayName()))
        + (FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFirstSeenTimestamp_s_VKNKU()));
  }

  @Override
  public void write(SessionVerificationRequestDetails value, ByteBuffer buffer) {
    // The write order must mirror the argument order in read, or the fields decode shifted.
    FfiConverterTypeUserProfile.INSTANCE.write(value.getSenderProfile(), buffer);
    FfiConverterString.INSTANCE.write(value.getFlowId(), buffer);
    FfiConverterString.INSTANCE.write(value.getDeviceId(), buffer);
    FfiConverterOptionalString.INSTANCE.write(value.getDeviceDisplayName(), buffer);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFirstSeenTimestamp_s_VKNKU(), buffer);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(SessionVerificationRequestDetails value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public SessionVerificationRequestDetails lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(SessionVerificationRequestDetails value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public SessionVerificationRequestDetails liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }
}
