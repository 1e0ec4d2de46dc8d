/*
 * New room parameters cross as their name, topic, encryption and direct flags, visibility,
 * preset, invitees, picture, join rule, history visibility and address, in that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeCreateRoomParameters : FfiConverterRustBuffer<CreateRoomParameters> {
    /**
     * The eleven values are read by position in write's order. Several share a converter (four
     * optional strings, two booleans), so a reordering among them would not throw; it would put
     * the topic in the name or swap the encrypted and direct flags.
     */
    override fun read(buf: ByteBuffer): CreateRoomParameters {
        return CreateRoomParameters(
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeRoomVisibility.read(buf),
            FfiConverterTypeRoomPreset.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeJoinRule.read(buf),
            FfiConverterOptionalTypeRoomHistoryVisibility.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
        )
    }

    /**
     * Sums one converter size per field, in the same order and with the same converters as write;
     * optional fields are sized by their optional converters even when null.
     */
    override fun allocationSize_I7RO_PI(value: CreateRoomParameters): Long = (
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.name) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.topic) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.isEncrypted) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.isDirect) +
            FfiConverterTypeRoomVisibility.allocationSize_I7RO_PI(value.visibility) +
            FfiConverterTypeRoomPreset.allocationSize_I7RO_PI(value.preset) +
            FfiConverterOptionalSequenceString.allocationSize_I7RO_PI(value.invite) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.avatar) +
            FfiConverterOptionalTypeJoinRule.allocationSize_I7RO_PI(value.joinRuleOverride) +
            FfiConverterOptionalTypeRoomHistoryVisibility.allocationSize_I7RO_PI(value.historyVisibilityOverride) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.canonicalAlias)
    )

    /**
     * Visibility and preset are required and go through their own converters; the invite list,
     * avatar, join rule, history visibility and alias are optional, so leaving them null writes
     * only their optional converter's encoding.
     */
    override fun write(value: CreateRoomParameters, buf: ByteBuffer) {
        FfiConverterOptionalString.INSTANCE.write(value.name, buf)
        FfiConverterOptionalString.INSTANCE.write(value.topic, buf)
        FfiConverterBoolean.write(value.isEncrypted, buf)
        FfiConverterBoolean.write(value.isDirect, buf)
        FfiConverterTypeRoomVisibility.write(value.visibility, buf)
        FfiConverterTypeRoomPreset.write(value.preset, buf)
        // The optional sequence converter encodes a null invite list differently from an empty
        // list, so the receiver can tell "no invitees given" from "an empty invitee list".
        FfiConverterOptionalSequenceString.write(value.invite, buf)
        FfiConverterOptionalString.INSTANCE.write(value.avatar, buf)
        FfiConverterOptionalTypeJoinRule.write(value.joinRuleOverride, buf)
        FfiConverterOptionalTypeRoomHistoryVisibility.write(value.historyVisibilityOverride, buf)
        FfiConverterOptionalString.INSTANCE.write(value.canonicalAlias, buf)
    }
}
