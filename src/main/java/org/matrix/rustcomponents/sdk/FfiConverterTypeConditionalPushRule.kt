/*
 * Encodes a ConditionalPushRule as its fields back to back in declaration order: actions, the
 * default and enabled flags, the rule id, then the conditions.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeConditionalPushRule : FfiConverterRustBuffer<ConditionalPushRule> {
    /**
     * The two booleans are read by position, default first and then enabled, the order write uses;
     * swapping them in one place would silently exchange the flags.
     */
    override fun read(buf: ByteBuffer): ConditionalPushRule {
        return ConditionalPushRule(
            FfiConverterSequenceTypeAction.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceTypePushCondition.read(buf),
        )
    }

    /**
     * Adds the sizes of the action list, both flags, the rule id and the condition list; it must
     * count the same fields that write puts, or the buffer will be sized wrong.
     */
    override fun allocationSize_I7RO_PI(value: ConditionalPushRule): Long = (
            FfiConverterSequenceTypeAction.allocationSize_I7RO_PI(value.`actions`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`default`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`enabled`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`ruleId`) +
            FfiConverterSequenceTypePushCondition.allocationSize_I7RO_PI(value.`conditions`)
    )

    /**
     * No tag or field count comes before the fields, so the reader depends entirely on this order.
     */
    override fun write(value: ConditionalPushRule, buf: ByteBuffer) {
        FfiConverterSequenceTypeAction.write(value.`actions`, buf)
        FfiConverterBoolean.write(value.`default`, buf)
        FfiConverterBoolean.write(value.`enabled`, buf)
        FfiConverterString.write(value.`ruleId`, buf)
        FfiConverterSequenceTypePushCondition.write(value.`conditions`, buf)
    }
}
