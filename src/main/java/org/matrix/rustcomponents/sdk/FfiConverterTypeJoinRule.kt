/*
 * A join rule crosses as its 1-based position in the order of JoinRule's cases, a four-byte int.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeJoinRule : FfiConverterRustBuffer<JoinRule> {
    override fun read(buf: ByteBuffer): JoinRule {
        // Tags 1 to 6 each map to a case that carries no fields. Any other value throws a
        // RuntimeException.
        return when (buf.getInt()) {
            1 -> JoinRule.Public
            2 -> JoinRule.Invite
            3 -> JoinRule.Knock
            4 -> JoinRule.Private
            5 -> JoinRule.Restricted
            6 -> JoinRule.KnockRestricted
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is always 4 bytes, since every case is written as just its number.
     */
    override fun allocationSize_I7RO_PI(value: JoinRule): Long = 4L

    /**
     * write maps each case to the number read maps back. For example, Restricted is written as 5,
     * and read turns 5 into Restricted.
     */
    override fun write(value: JoinRule, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is JoinRule.Public -> 1
                is JoinRule.Invite -> 2
                is JoinRule.Knock -> 3
                is JoinRule.Private -> 4
                is JoinRule.Restricted -> 5
                is JoinRule.KnockRestricted -> 6
            },
        )
    }
}
