/*
 * Serializes SimplePushRule as four untagged fields in a fixed order: the action sequence, the
 * default flag, the enabled flag and the rule id string. read builds the rule by calling the
 * converters in that order, and write emits the same order. allocationSize_I7RO_PI sums the four
 * encoded sizes so a buffer can be sized ahead of write.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSimplePushRule
    implements FfiConverterRustBuffer<SimplePushRule> {

  public static final FfiConverterTypeSimplePushRule INSTANCE =
      new FfiConverterTypeSimplePushRule();

  private FfiConverterTypeSimplePushRule() {}

  @Override
  public SimplePushRule read(ByteBuffer buffer) {
    // The two booleans are read one after the other with the same converter, so only their
    // position tells default apart from enabled. Swapping them in read or in write would silently
    // exchange the two flags.
    return new SimplePushRule(
        FfiConverterSequenceTypeAction.INSTANCE.read(buffer),
        FfiConverterBoolean.INSTANCE.read(buffer),
        FfiConverterBoolean.INSTANCE.read(buffer),
        FfiConverterString.INSTANCE.read(buffer));
  }

  @Override
  public long allocationSize_I7RO_PI(SimplePushRule value) {
    // The total is the plain sum of the field sizes; there is no tag or length prefix for the rule
    // itself.
    return (FfiConverterSequenceTypeAction.INSTANCE.allocationSize_I7RO_PI(value.getActions()))
        + (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDefault()))
        + (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEnabled()))
        + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRuleId()));
  }

  @Override
  public void write(SimplePushRule value, ByteBuffer buffer) {
    FfiConverterSequenceTypeAction.INSTANCE.write(value.getActions(), buffer);
    FfiConverterBoolean.INSTANCE.write(value.getDefault(), buffer);
    FfiConverterBoolean.INSTANCE.write(value.getEnabled(), buffer);
    FfiConverterString.INSTANCE.write(value.getRuleId(), buffer);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(SimplePushRule value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public SimplePushRule lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(SimplePushRule value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public SimplePushRule liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }
}
