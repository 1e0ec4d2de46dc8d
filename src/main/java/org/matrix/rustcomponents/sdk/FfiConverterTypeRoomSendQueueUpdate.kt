/*
 * A send queue update crosses as a four-byte tag, its 1-based position in the order of
 * RoomSendQueueUpdate's cases, then the fields of its case.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Carries updates about a local event in a room's send queue, each keyed by its transaction id.
 * read turns the tag into a case and reads its fields. allocationSize counts four tag bytes plus
 * those fields for each case. write puts the tag and then the fields in the order read expects.
 */
public object FfiConverterTypeRoomSendQueueUpdate : FfiConverterRustBuffer<RoomSendQueueUpdate> {
    override fun read(buf: ByteBuffer): RoomSendQueueUpdate {
        // Tags outside 1..6 throw, since the fields after an unknown tag can't be located.
        return when (buf.getInt()) {
            1 -> RoomSendQueueUpdate.NewLocalEvent(FfiConverterString.read(buf))
            2 -> RoomSendQueueUpdate.CancelledLocalEvent(FfiConverterString.read(buf))
            3 -> RoomSendQueueUpdate.ReplacedLocalEvent(FfiConverterString.read(buf))
            // Every case starts with the transaction id; only SendError and SentEvent read a
            // second field after it.
            4 -> RoomSendQueueUpdate.SendError(FfiConverterString.read(buf), FfiConverterBoolean.read(buf))
            5 -> RoomSendQueueUpdate.RetryEvent(FfiConverterString.read(buf))
            // Both strings here use the same converter, so only their position tells the
            // transaction id from the event id, and write must put the transaction id first.
            6 -> RoomSendQueueUpdate.SentEvent(FfiConverterString.read(buf), FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * There is no else branch, so each case adds its own 4-byte tag. For example, NewLocalEvent
     * costs 4 plus the string size of its transaction id, and SentEvent adds the size of its event
     * id on top of that.
     */
    override fun allocationSize_I7RO_PI(value: RoomSendQueueUpdate): Long = when (value) {
        is RoomSendQueueUpdate.NewLocalEvent -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.transactionId)
        is RoomSendQueueUpdate.CancelledLocalEvent -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.transactionId)
        is RoomSendQueueUpdate.ReplacedLocalEvent -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.transactionId)
        is RoomSendQueueUpdate.SendError -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.transactionId) + FfiConverterBoolean.allocationSize_I7RO_PI(value.isRecoverable)
        is RoomSendQueueUpdate.RetryEvent -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.transactionId)
        is RoomSendQueueUpdate.SentEvent -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.transactionId) + FfiConverterString.allocationSize_I7RO_PI(value.eventId)
    }

    override fun write(value: RoomSendQueueUpdate, buf: ByteBuffer) {
        when (value) {
            is RoomSendQueueUpdate.NewLocalEvent -> {
                buf.putInt(1)
                FfiConverterString.write(value.transactionId, buf)
            }
            is RoomSendQueueUpdate.CancelledLocalEvent -> {
                buf.putInt(2)
                FfiConverterString.write(value.transactionId, buf)
            }
            is RoomSendQueueUpdate.ReplacedLocalEvent -> {
                buf.putInt(3)
                FfiConverterString.write(value.transactionId, buf)
            }
            is RoomSendQueueUpdate.SendError -> {
                // Tag 4 is followed by the id and then the flag, as read expects for tag 4.
                buf.putInt(4)
                FfiConverterString.write(value.transactionId, buf)
                FfiConverterBoolean.write(value.isRecoverable, buf)
            }
            is RoomSendQueueUpdate.RetryEvent -> {
                buf.putInt(5)
                FfiConverterString.write(value.transactionId, buf)
            }
            is RoomSendQueueUpdate.SentEvent -> {
                buf.putInt(6)
                FfiConverterString.write(value.transactionId, buf)
                FfiConverterString.write(value.eventId, buf)
            }
        }
    }
}
