/*
 * Converts a PatternedPushRule to and from its buffer form: a sequence of actions, two booleans
 * for default and enabled, then the rule id and pattern strings. read, write and
 * allocationSize_I7RO_PI handle the fields in that single order. Lift and lower are routed through
 * FfiConverterRustBuffer.DefaultImpls, which calls back into them.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePatternedPushRule implements FfiConverterRustBuffer<PatternedPushRule> {
  public static final FfiConverterTypePatternedPushRule INSTANCE = new FfiConverterTypePatternedPushRule();

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PatternedPushRule value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public PatternedPushRule lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(PatternedPushRule value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  private FfiConverterTypePatternedPushRule() {
  }

  @Override
  public long allocationSize_I7RO_PI(PatternedPushRule value) {
    // The size depends on the data: the actions list and both strings add whatever their
    // converters report for this value, on top of the two boolean sizes.
    return FfiConverterSequenceTypeAction.INSTANCE.allocationSize_I7RO_PI(value.getActions())
        + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDefault()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEnabled()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRuleId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPattern());
  }

  @Override
  public PatternedPushRule liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public PatternedPushRule read(ByteBuffer buf) {
    // Both booleans share a type, and so do both strings, so the default/enabled pair and the
    // ruleId/pattern pair are told apart only by position. They must stay in the order write emits
    // them.
    return new PatternedPushRule(
        FfiConverterSequenceTypeAction.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(PatternedPushRule value, ByteBuffer buf) {
    FfiConverterSequenceTypeAction.INSTANCE.write(value.getActions(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getDefault(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getEnabled(), buf);
    FfiConverterString.INSTANCE.write(value.getRuleId(), buf);
    FfiConverterString.INSTANCE.write(value.getPattern(), buf);
  }

}
