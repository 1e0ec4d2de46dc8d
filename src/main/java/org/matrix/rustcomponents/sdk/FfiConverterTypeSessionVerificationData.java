/*
 * Serializes the two-variant SessionVerificationData type to a byte buffer and back, prefixing
 * each value with a 4-byte int tag: 1 for Emojis and 2 for Decimals. read dispatches on the tag
 * and then reads that variant's fields with the nested converters. write emits the tag and the
 * fields in the same order. allocationSize_I7RO_PI sums the tag and field sizes so a buffer can be
 * sized before writing.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;
import unnamed.Preconditions;

public final class FfiConverterTypeSessionVerificationData
    implements FfiConverterRustBuffer<SessionVerificationData> {

  public static final FfiConverterTypeSessionVerificationData INSTANCE =
      new FfiConverterTypeSessionVerificationData();

  private FfiConverterTypeSessionVerificationData() {}

  @Override
  public SessionVerificationData read(ByteBuffer buffer) {
    // The tag is consumed first, so the buffer must be positioned at the start of an encoded
    // value.
    switch (buffer.getInt()) {
      case 1:
        // The emoji sequence comes before the index bytes, matching the order in write; swapping
        // these reads would misparse the buffer.
        return new SessionVerificationData.Emojis(
            FfiConverterSequenceTypeSessionVerificationEmoji.INSTANCE.read(buffer),
            FfiConverterByteArray.INSTANCE.read(buffer));
      case 2:
        return new SessionVerificationData.Decimals(
            FfiConverterSequenceUShort.INSTANCE.read(buffer));
      default:
        // Any other tag, such as 0 or 3, is reported through EnumErrors.fail; null is returned
        // only if that call returns normally.
        EnumErrors.fail("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(SessionVerificationData value) {
    if (value instanceof SessionVerificationData.Emojis) {
      // Add extra 4bytes for `this` to represent the variant
      return 4
          + FfiConverterSequenceTypeSessionVerificationEmoji.INSTANCE.allocationSize_I7RO_PI(
              ((SessionVerificationData.Emojis) value).getEmojis())
          + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(
              ((SessionVerificationData.Emojis) value).getIndices());
    }
    if (value instanceof SessionVerificationData.Decimals) {
      // Add extra 4bytes for `this` to represent the variant
      return 4
          + FfiConverterSequenceUShort.INSTANCE.allocationSize_I7RO_PI(
              ((SessionVerificationData.Decimals) value).getValues());
    }
    // This is reached only for a value that is neither variant, including null, since instanceof
    // is false for null.
    Preconditions.unreachable();
    return 0L;
  }

  @Override
  public void write(SessionVerificationData value, ByteBuffer buffer) {
    // The tag values here must match the case labels in read, or a round trip decodes the wrong
    // variant.
    if (value instanceof SessionVerificationData.Emojis) {
      buffer.putInt(1);
      FfiConverterSequenceTypeSessionVerificationEmoji.INSTANCE.write(
          ((SessionVerificationData.Emojis) value).getEmojis(), buffer);
      FfiConverterByteArray.INSTANCE.write(((SessionVerificationData.Emojis) value).getIndices(), buffer);
      return;
    }
    if (value instanceof SessionVerificationData.Decimals) {
      buffer.putInt(2);
      FfiConverterSequenceUShort.INSTANCE.write(((SessionVerificationData.Decimals) value).getValues(), buffer);
      return;
    }
    Preconditions.unreachable();
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(SessionVerificationData value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public SessionVerificationData lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(SessionVerificationData value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public SessionVerificationData liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }
}
