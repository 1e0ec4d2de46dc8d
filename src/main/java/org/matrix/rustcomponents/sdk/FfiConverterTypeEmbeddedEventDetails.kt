/*
 * Embedded event details cross as a four-byte tag (1 Unavailable, 2 Pending, 3 Ready followed by
 * the event's content, sender, profile, time and id, 4 Error followed by its message).
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEmbeddedEventDetails : FfiConverterRustBuffer<EmbeddedEventDetails> {
    override fun read(buf: ByteBuffer): EmbeddedEventDetails {
        // One Int picks among four variants. Any other value throws, so adding a variant needs a
        // new tag and branch in read, allocationSize_I7RO_PI and write alike.
        return when (buf.getInt()) {
            // Unavailable and Pending carry no fields, so for tags 1 and 2 read consumes only the
            // four tag bytes and returns the object itself.
            1 -> EmbeddedEventDetails.Unavailable
            2 -> EmbeddedEventDetails.Pending
            // Ready's five fields are read in the order write emits them. The last one, an
            // EventOrTransactionId, carries its own inner tag.
            3 -> EmbeddedEventDetails.Ready(
                FfiConverterTypeTimelineItemContent.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeProfileDetails.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterTypeEventOrTransactionId.read(buf),
            )
            // Error holds only its message string, read straight after tag 4.
            4 -> EmbeddedEventDetails.Error(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Size is 4 for the tag alone in the two empty cases. Ready and Error add their fields; for
     * example, an Error adds only the string size of its message.
     */
    override fun allocationSize_I7RO_PI(value: EmbeddedEventDetails): Long = when (value) {
        is EmbeddedEventDetails.Unavailable -> 4L
        is EmbeddedEventDetails.Pending -> 4L
        is EmbeddedEventDetails.Ready -> 4L +
            FfiConverterTypeTimelineItemContent.allocationSize_I7RO_PI(value.`content`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`sender`) +
            FfiConverterTypeProfileDetails.allocationSize_I7RO_PI(value.`senderProfile`) +
            FfiConverterULong.allocationSize_I7RO_PI(value.`timestamp`) +
            FfiConverterTypeEventOrTransactionId.allocationSize_I7RO_PI(value.`eventOrTransactionId`)
        is EmbeddedEventDetails.Error -> 4L +
            FfiConverterString.allocationSize_I7RO_PI(value.`message`)
    }

    /**
     * Each branch writes the tag its case in read expects, then the fields in the same order as
     * read's constructor arguments.
     */
    override fun write(value: EmbeddedEventDetails, buf: ByteBuffer) {
        when (value) {
            is EmbeddedEventDetails.Unavailable -> buf.putInt(1)
            is EmbeddedEventDetails.Pending -> buf.putInt(2)
            is EmbeddedEventDetails.Ready -> {
                buf.putInt(3)
                FfiConverterTypeTimelineItemContent.write(value.`content`, buf)
                FfiConverterString.write(value.`sender`, buf)
                FfiConverterTypeProfileDetails.write(value.`senderProfile`, buf)
                FfiConverterULong.write(value.`timestamp`, buf)
                // The id goes last, matching the final argument read passes to Ready.
                FfiConverterTypeEventOrTransactionId.write(value.`eventOrTransactionId`, buf)
            }
            is EmbeddedEventDetails.Error -> {
                // Tag 4 is followed by just the message, which read hands to Error.
                buf.putInt(4)
                FfiConverterString.write(value.`message`, buf)
            }
        }
    }
}
