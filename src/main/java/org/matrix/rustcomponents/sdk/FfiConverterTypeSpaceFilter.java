/*
 * Serializes SpaceFilter as three untagged fields in a fixed order: a space room via
 * FfiConverterTypeSpaceRoom, an unsigned byte level, and a sequence of descendant strings. read,
 * write and allocationSize_I7RO_PI walk the fields in that same order, so they must change
 * together.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSpaceFilter
    implements FfiConverterRustBuffer<SpaceFilter> {

  public static final FfiConverterTypeSpaceFilter INSTANCE =
      new FfiConverterTypeSpaceFilter();

  private FfiConverterTypeSpaceFilter() {}

  @Override
  public SpaceFilter read(ByteBuffer buffer) {
    // The arguments are evaluated left to right, so each converter reads its field in turn. The
    // final null is passed to the constructor and consumes no bytes.
    return new SpaceFilter(
        FfiConverterTypeSpaceRoom.INSTANCE.read(buffer),
        FfiConverterUByte.INSTANCE.read_Wa3L5BU(buffer),
        FfiConverterSequenceString.INSTANCE.read(buffer),
        null);
  }

  @Override
  public long allocationSize_I7RO_PI(SpaceFilter value) {
    // The size is the sum of the three field sizes, with no header for the filter itself.
    return (FfiConverterTypeSpaceRoom.INSTANCE.allocationSize_I7RO_PI(value.getSpaceRoom()))
        + (FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.getLevel_w2LRezQ()))
        + (FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getDescendants()));
  }

  @Override
  public void write(SpaceFilter value, ByteBuffer buffer) {
    FfiConverterTypeSpaceRoom.INSTANCE.write(value.getSpaceRoom(), buffer);
    // The level sits between the room and the descendants in every method, matching the read
    // order.
    FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.getLevel_w2LRezQ(), buffer);
    FfiConverterSequenceString.INSTANCE.write(value.getDescendants(), buffer);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(SpaceFilter value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public SpaceFilter lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(SpaceFilter value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public SpaceFilter liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }
}
