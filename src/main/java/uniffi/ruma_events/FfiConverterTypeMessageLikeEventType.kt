/*
 * A message-like event type crosses as a four-byte tag, its 1-based position in the order of
 * MessageLikeEventType's cases, and for Custom the type's name after it, inside the FFI crate's
 * buffers.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer
import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
import org.matrix.rustcomponents.sdk.FfiConverterString

/**
 * read, allocationSize_I7RO_PI and write hold one table of tags that must agree case for case. A
 * new case needs the same unused number in all three, or a value written on one side comes back as
 * another type.
 */
public object FfiConverterTypeMessageLikeEventType : FfiConverterRustBuffer<MessageLikeEventType> {
    override fun read(buf: ByteBuffer): MessageLikeEventType {
        // Taking the tag moves the position four bytes, so for Custom the buffer already sits at
        // the name. Any tag outside 1 to 16, 0 included, throws before anything more is read.
        return when (buf.getInt()) {
            1 -> MessageLikeEventType.Beacon
            2 -> MessageLikeEventType.CallAnswer
            3 -> MessageLikeEventType.CallCandidates
            4 -> MessageLikeEventType.CallHangup
            5 -> MessageLikeEventType.CallInvite
            6 -> MessageLikeEventType.PollEnd
            7 -> MessageLikeEventType.PollResponse
            8 -> MessageLikeEventType.PollStart
            9 -> MessageLikeEventType.Reaction
            10 -> MessageLikeEventType.RoomEncrypted
            11 -> MessageLikeEventType.RoomMessage
            12 -> MessageLikeEventType.RoomRedaction
            13 -> MessageLikeEventType.RtcDecline
            14 -> MessageLikeEventType.RtcNotification
            15 -> MessageLikeEventType.Sticker
            // Only this case reads past the tag: Custom("my.event") is written as 16 followed by
            // its name, and comes back as Custom with that same name.
            16 -> MessageLikeEventType.Custom(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Counts the bytes write puts, so a buffer of this size fits the value: 4 bytes of tag for
     * each fixed case, and for Custom those 4 plus what FfiConverterString counts for the name.
     */
    override fun allocationSize_I7RO_PI(value: MessageLikeEventType): Long = when (value) {
        is MessageLikeEventType.Beacon -> 4L
        is MessageLikeEventType.CallAnswer -> 4L
        is MessageLikeEventType.CallCandidates -> 4L
        is MessageLikeEventType.CallHangup -> 4L
        is MessageLikeEventType.CallInvite -> 4L
        is MessageLikeEventType.PollEnd -> 4L
        is MessageLikeEventType.PollResponse -> 4L
        is MessageLikeEventType.PollStart -> 4L
        is MessageLikeEventType.Reaction -> 4L
        is MessageLikeEventType.RoomEncrypted -> 4L
        is MessageLikeEventType.RoomMessage -> 4L
        is MessageLikeEventType.RoomRedaction -> 4L
        is MessageLikeEventType.RtcDecline -> 4L
        is MessageLikeEventType.RtcNotification -> 4L
        is MessageLikeEventType.Sticker -> 4L
        is MessageLikeEventType.Custom -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.value)
    }

    /**
     * The buffer needs room for allocationSize_I7RO_PI(value) bytes from its position. Each tag
     * here is the one read turns back into the same case; for example, RoomMessage is 11 both
     * ways.
     */
    override fun write(value: MessageLikeEventType, buf: ByteBuffer) {
        when (value) {
            is MessageLikeEventType.Beacon -> buf.putInt(1)
            is MessageLikeEventType.CallAnswer -> buf.putInt(2)
            is MessageLikeEventType.CallCandidates -> buf.putInt(3)
            is MessageLikeEventType.CallHangup -> buf.putInt(4)
            is MessageLikeEventType.CallInvite -> buf.putInt(5)
            is MessageLikeEventType.PollEnd -> buf.putInt(6)
            is MessageLikeEventType.PollResponse -> buf.putInt(7)
            is MessageLikeEventType.PollStart -> buf.putInt(8)
            is MessageLikeEventType.Reaction -> buf.putInt(9)
            is MessageLikeEventType.RoomEncrypted -> buf.putInt(10)
            is MessageLikeEventType.RoomMessage -> buf.putInt(11)
            is MessageLikeEventType.RoomRedaction -> buf.putInt(12)
            is MessageLikeEventType.RtcDecline -> buf.putInt(13)
            is MessageLikeEventType.RtcNotification -> buf.putInt(14)
            is MessageLikeEventType.Sticker -> buf.putInt(15)
            is MessageLikeEventType.Custom -> {
                // The tag goes before the name, the order read takes them in.
                buf.putInt(16)
                FfiConverterString.write(value.value, buf)
            }
        }
    }
}
