/*
 * A message-like kind crosses as a four-byte tag in declaration order (1 Message ... 6
 * LiveLocation, 7 Other) followed by the variant's fields.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts each MsgLikeKind variant to and from a shared buffer. read picks the variant from the
 * tag and hands each field to that field's own converter, while allocationSize and write walk the
 * same variants in the same field order. The three methods must agree on tag numbers and field
 * order, because read has no other way to tell where one field ends and the next begins.
 */
public object FfiConverterTypeMsgLikeKind : FfiConverterRustBuffer<MsgLikeKind> {
    override fun read(buf: ByteBuffer): MsgLikeKind {
        // The tag is consumed first, and any value outside 1 to 7 ends the read with a
        // RuntimeException rather than guessing a variant.
        return when (buf.getInt()) {
            1 -> MsgLikeKind.Message(
                FfiConverterTypeMessageContent.read(buf),
            )
            2 -> MsgLikeKind.Sticker(
                FfiConverterString.read(buf),
                FfiConverterTypeImageInfo.INSTANCE.read(buf),
                FfiConverterTypeMediaSource.read(buf),
            )
            // Poll's six fields are read in the order write puts them: question, kind,
            // maxSelections, answers, votes, endTime. Moving one here without moving it in write
            // would misread every field after it.
            3 -> MsgLikeKind.Poll(
                FfiConverterString.read(buf),
                FfiConverterTypePollKind.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterSequenceTypePollAnswer.read(buf),
                FfiConverterMapStringSequenceString.read(buf),
                FfiConverterOptionalULong.read(buf),
            )
            // Redacted and Other carry nothing after the tag, so nothing more is taken from the
            // buffer.
            4 -> MsgLikeKind.Redacted
            5 -> MsgLikeKind.UnableToDecrypt(
                FfiConverterTypeEncryptedMessage.read(buf),
            )
            6 -> MsgLikeKind.LiveLocation(
                FfiConverterTypeLiveLocationContent.INSTANCE.read(buf),
            )
            7 -> MsgLikeKind.Other
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch is 4 bytes for the tag plus the sizes of that variant's fields, added in the
     * order write emits them; Redacted and Other come to exactly 4. The when is the body's value,
     * so a new variant will not compile until it gets a branch here.
     */
    override fun allocationSize_I7RO_PI(value: MsgLikeKind): Long = when (value) {
        is MsgLikeKind.Message -> 4L +
            FfiConverterTypeMessageContent.allocationSize_I7RO_PI(value.`content`)
        is MsgLikeKind.Sticker -> 4L +
            FfiConverterString.allocationSize_I7RO_PI(value.`body`) +
            FfiConverterTypeImageInfo.INSTANCE.allocationSize_I7RO_PI(value.`info`) +
            FfiConverterTypeMediaSource.allocationSize_I7RO_PI(value.`source`)
        is MsgLikeKind.Poll -> 4L +
            FfiConverterString.allocationSize_I7RO_PI(value.`question`) +
            FfiConverterTypePollKind.allocationSize_I7RO_PI(value.`kind`) +
            FfiConverterULong.allocationSize_I7RO_PI(value.`maxSelections`) +
            FfiConverterSequenceTypePollAnswer.allocationSize_I7RO_PI(value.`answers`) +
            FfiConverterMapStringSequenceString.allocationSize_I7RO_PI(value.`votes`) +
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.`endTime`)
        is MsgLikeKind.Redacted -> 4L
        is MsgLikeKind.UnableToDecrypt -> 4L +
            FfiConverterTypeEncryptedMessage.allocationSize_I7RO_PI(value.`msg`)
        is MsgLikeKind.LiveLocation -> 4L +
            FfiConverterTypeLiveLocationContent.INSTANCE.allocationSize_I7RO_PI(value.`content`)
        is MsgLikeKind.Other -> 4L
    }

    /**
     * Puts the tag that read maps back to the same variant, then the fields through the same
     * converters read uses.
     */
    override fun write(value: MsgLikeKind, buf: ByteBuffer) {
        when (value) {
            is MsgLikeKind.Message -> {
                buf.putInt(1)
                FfiConverterTypeMessageContent.write(value.`content`, buf)
            }
            is MsgLikeKind.Sticker -> {
                buf.putInt(2)
                FfiConverterString.write(value.`body`, buf)
                FfiConverterTypeImageInfo.INSTANCE.write(value.`info`, buf)
                FfiConverterTypeMediaSource.write(value.`source`, buf)
            }
            is MsgLikeKind.Poll -> {
                // Tag 3 must stay paired with Poll in read, or a written poll would come back as
                // another variant.
                buf.putInt(3)
                FfiConverterString.write(value.`question`, buf)
                FfiConverterTypePollKind.write(value.`kind`, buf)
                FfiConverterULong.write(value.`maxSelections`, buf)
                FfiConverterSequenceTypePollAnswer.write(value.`answers`, buf)
                FfiConverterMapStringSequenceString.write(value.`votes`, buf)
                FfiConverterOptionalULong.write(value.`endTime`, buf)
            }
            is MsgLikeKind.Redacted -> buf.putInt(4)
            is MsgLikeKind.UnableToDecrypt -> {
                buf.putInt(5)
                FfiConverterTypeEncryptedMessage.write(value.`msg`, buf)
            }
            is MsgLikeKind.LiveLocation -> {
                buf.putInt(6)
                FfiConverterTypeLiveLocationContent.INSTANCE.write(value.`content`, buf)
            }
            is MsgLikeKind.Other -> buf.putInt(7)
        }
    }
}
