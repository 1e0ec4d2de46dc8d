/*
 * A message format crosses as a four-byte tag, 1 for Html and 2 for Unknown followed by the
 * format's name.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMessageFormat : FfiConverterRustBuffer<MessageFormat> {
    override fun read(buf: ByteBuffer): MessageFormat {
        // Only tag 2 reads past the tag. Any number other than 1 or 2 throws rather than guessing
        // a format.
        return when (buf.getInt()) {
            1 -> MessageFormat.Html
            2 -> MessageFormat.Unknown(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Html takes 4 bytes, the tag alone; Unknown takes those 4 plus its format string's size.
     */
    override fun allocationSize_I7RO_PI(value: MessageFormat): Long = when (value) {
        is MessageFormat.Html -> 4L
        is MessageFormat.Unknown -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.`format`)
    }

    override fun write(value: MessageFormat, buf: ByteBuffer) {
        when (value) {
            is MessageFormat.Html -> buf.putInt(1)
            is MessageFormat.Unknown -> {
                // The tag must come before the name, because read decides from the tag whether a
                // string follows.
                buf.putInt(2)
                FfiConverterString.write(value.`format`, buf)
            }
        }
    }
}
