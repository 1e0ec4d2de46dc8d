/*
 * Encodes the SlidingSyncVersionBuilder enum as a 4-byte int equal to its ordinal plus one, and
 * decodes it by the reverse rule. Because of this, allocationSize_I7RO_PI is always 4 bytes.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;

public final class FfiConverterTypeSlidingSyncVersionBuilder
    implements FfiConverterRustBuffer<SlidingSyncVersionBuilder> {

  public static final FfiConverterTypeSlidingSyncVersionBuilder INSTANCE =
      new FfiConverterTypeSlidingSyncVersionBuilder();

  private FfiConverterTypeSlidingSyncVersionBuilder() {}


  @Override
  public SlidingSyncVersionBuilder read(ByteBuffer buffer) {
    try {
      // Tag 1 selects the first constant. A tag of 0 gives index -1, and that tag or any tag past
      // the last constant throws an exception that is handed to EnumErrors.failWithCause.
      return SlidingSyncVersionBuilder.values()[buffer.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      EnumErrors.failWithCause("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(SlidingSyncVersionBuilder value) {
    return 4L;
  }

  @Override
  public void write(SlidingSyncVersionBuilder value, ByteBuffer buffer) {
    // The ordinal plus one must stay in step with the minus one in read, and reordering the enum
    // constants changes their encoded values.
    buffer.putInt(value.ordinal() + 1);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(SlidingSyncVersionBuilder value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public SlidingSyncVersionBuilder lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(SlidingSyncVersionBuilder value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public SlidingSyncVersionBuilder liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }
}
