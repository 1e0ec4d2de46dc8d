/*
 * Other state crosses as a four-byte tag in declaration order (1 PolicyRuleRoom ... 20 Custom),
 * followed for the few variants with a value by that value.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts OtherState variants through a buffer. read switches on the tag, allocationSize adds 4
 * plus any payload size, and write puts the tag and then any payload. The tag-to-variant table
 * appears three times and must stay identical in all three, because read relies on it to rebuild
 * the value.
 */
public object FfiConverterTypeOtherState : FfiConverterRustBuffer<OtherState> {
    override fun read(buf: ByteBuffer): OtherState {
        // Only five variants read more after the tag: RoomAvatar, RoomName, RoomThirdPartyInvite
        // and RoomTopic take an optional string, and Custom takes a required one. Every other tag
        // builds its variant from the tag alone.
        return when (buf.getInt()) {
            1 -> OtherState.PolicyRuleRoom
            2 -> OtherState.PolicyRuleServer
            3 -> OtherState.PolicyRuleUser
            4 -> OtherState.RoomAvatar(FfiConverterOptionalString.INSTANCE.read(buf))
            5 -> OtherState.RoomCanonicalAlias
            6 -> OtherState.RoomCreate
            7 -> OtherState.RoomEncryption
            8 -> OtherState.RoomGuestAccess
            9 -> OtherState.RoomHistoryVisibility
            10 -> OtherState.RoomJoinRules
            11 -> OtherState.RoomName(FfiConverterOptionalString.INSTANCE.read(buf))
            12 -> OtherState.RoomPinnedEvents
            13 -> OtherState.RoomPowerLevels
            14 -> OtherState.RoomServerAcl
            15 -> OtherState.RoomThirdPartyInvite(FfiConverterOptionalString.INSTANCE.read(buf))
            16 -> OtherState.RoomTombstone
            17 -> OtherState.RoomTopic(FfiConverterOptionalString.INSTANCE.read(buf))
            18 -> OtherState.SpaceChild
            19 -> OtherState.SpaceParent
            // Custom's eventType uses the plain string converter, so unlike the other payloads it
            // cannot be null.
            20 -> OtherState.Custom(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Fifteen variants cost exactly 4 bytes. The five with payloads add their string's size, which
     * must match what write puts for them.
     */
    override fun allocationSize_I7RO_PI(value: OtherState): Long = when (value) {
        is OtherState.PolicyRuleRoom -> 4L
        is OtherState.PolicyRuleServer -> 4L
        is OtherState.PolicyRuleUser -> 4L
        is OtherState.RoomAvatar -> 4L + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`url`)
        is OtherState.RoomCanonicalAlias -> 4L
        is OtherState.RoomCreate -> 4L
        is OtherState.RoomEncryption -> 4L
        is OtherState.RoomGuestAccess -> 4L
        is OtherState.RoomHistoryVisibility -> 4L
        is OtherState.RoomJoinRules -> 4L
        is OtherState.RoomName -> 4L + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`name`)
        is OtherState.RoomPinnedEvents -> 4L
        is OtherState.RoomPowerLevels -> 4L
        is OtherState.RoomServerAcl -> 4L
        is OtherState.RoomThirdPartyInvite -> 4L + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`displayName`)
        is OtherState.RoomTombstone -> 4L
        is OtherState.RoomTopic -> 4L + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`topic`)
        is OtherState.SpaceChild -> 4L
        is OtherState.SpaceParent -> 4L
        is OtherState.Custom -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.`eventType`)
    }

    /**
     * Each branch writes the same number read maps back to its variant. For example, RoomTopic
     * puts 17 and then its topic, and read's 17 branch takes that topic back.
     */
    override fun write(value: OtherState, buf: ByteBuffer) {
        when (value) {
            is OtherState.PolicyRuleRoom -> buf.putInt(1)
            is OtherState.PolicyRuleServer -> buf.putInt(2)
            is OtherState.PolicyRuleUser -> buf.putInt(3)
            is OtherState.RoomAvatar -> {
                buf.putInt(4)
                // The payload goes straight after the tag, where read's branch 4 looks for it.
                FfiConverterOptionalString.INSTANCE.write(value.`url`, buf)
            }
            is OtherState.RoomCanonicalAlias -> buf.putInt(5)
            is OtherState.RoomCreate -> buf.putInt(6)
            is OtherState.RoomEncryption -> buf.putInt(7)
            is OtherState.RoomGuestAccess -> buf.putInt(8)
            is OtherState.RoomHistoryVisibility -> buf.putInt(9)
            is OtherState.RoomJoinRules -> buf.putInt(10)
            is OtherState.RoomName -> {
                buf.putInt(11)
                // Uses the same optional converter that read uses for tag 11.
                FfiConverterOptionalString.INSTANCE.write(value.`name`, buf)
            }
            is OtherState.RoomPinnedEvents -> buf.putInt(12)
            is OtherState.RoomPowerLevels -> buf.putInt(13)
            is OtherState.RoomServerAcl -> buf.putInt(14)
            is OtherState.RoomThirdPartyInvite -> {
                buf.putInt(15)
                // Follows tag 15, just as read's branch 15 expects.
                FfiConverterOptionalString.INSTANCE.write(value.`displayName`, buf)
            }
            is OtherState.RoomTombstone -> buf.putInt(16)
            is OtherState.RoomTopic -> {
                buf.putInt(17)
                FfiConverterOptionalString.INSTANCE.write(value.`topic`, buf)
            }
            is OtherState.SpaceChild -> buf.putInt(18)
            is OtherState.SpaceParent -> buf.putInt(19)
            is OtherState.Custom -> {
                buf.putInt(20)
                // Written with the plain string converter, matching read's branch 20.
                FfiConverterString.write(value.`eventType`, buf)
            }
        }
    }
}
