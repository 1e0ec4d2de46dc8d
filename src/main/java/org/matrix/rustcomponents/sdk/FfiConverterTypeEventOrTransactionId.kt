/*
 * An event or transaction id crosses as a four-byte tag (1 EventId, 2 TransactionId) followed by
 * the id.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventOrTransactionId : FfiConverterRustBuffer<EventOrTransactionId> {
    override fun read(buf: ByteBuffer): EventOrTransactionId {
        // Both variants hold one string, so the tag is the only thing that tells an event id from
        // a transaction id. Any tag other than 1 or 2 throws.
        return when (buf.getInt()) {
            1 -> EventOrTransactionId.EventId(FfiConverterString.read(buf))
            2 -> EventOrTransactionId.TransactionId(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Either case is 4 for the tag plus the id's string size; both variants have the same shape.
     */
    override fun allocationSize_I7RO_PI(value: EventOrTransactionId): Long = when (value) {
        is EventOrTransactionId.EventId -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.`eventId`)
        is EventOrTransactionId.TransactionId -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.`transactionId`)
    }

    override fun write(value: EventOrTransactionId, buf: ByteBuffer) {
        when (value) {
            is EventOrTransactionId.EventId -> {
                // Tag 1 marks an event id. Writing the wrong tag would turn it into a transaction
                // id on the other side without any error.
                buf.putInt(1)
                FfiConverterString.write(value.`eventId`, buf)
            }
            is EventOrTransactionId.TransactionId -> {
                // Tag 2 matches read's TransactionId branch, and the transaction id string
                // follows.
                buf.putInt(2)
                FfiConverterString.write(value.`transactionId`, buf)
            }
        }
    }
}
