/*
 * A membership state crosses as a four-byte tag, its 1-based position in the order of
 * MembershipState's cases, and for Custom the membership string after it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMembershipState : FfiConverterRustBuffer<MembershipState> {
    override fun read(buf: ByteBuffer): MembershipState {
        // Tags 1 to 5 are the fixed states with no body, tag 6 is Custom followed by its String,
        // and any other number throws.
        return when (buf.getInt()) {
            1 -> MembershipState.Ban
            2 -> MembershipState.Invite
            3 -> MembershipState.Join
            4 -> MembershipState.Knock
            5 -> MembershipState.Leave
            // Only tag 6 reads past the tag, taking the membership string that write puts after
            // it.
            6 -> MembershipState.Custom(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The else branch gives 4 bytes, the tag alone, to every state except Custom, which adds its
     * string's size.
     */
    override fun allocationSize_I7RO_PI(value: MembershipState): Long = when (value) {
        is MembershipState.Custom -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.value)
        else -> 4L
    }

    override fun write(value: MembershipState, buf: ByteBuffer) {
        // Each tag here must match read's table. Custom writes its string right after tag 6, as
        // read expects.
        when (value) {
            is MembershipState.Ban -> buf.putInt(1)
            is MembershipState.Invite -> buf.putInt(2)
            is MembershipState.Join -> buf.putInt(3)
            is MembershipState.Knock -> buf.putInt(4)
            is MembershipState.Leave -> buf.putInt(5)
            is MembershipState.Custom -> {
                buf.putInt(6)
                FfiConverterString.write(value.value, buf)
            }
        }
    }
}
