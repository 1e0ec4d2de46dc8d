/*
 * A send state crosses as a four-byte tag (1 NotSentYet followed by the optional progress,
 * 2 SendingFailed followed by the reason and the recoverable flag, 3 Sent).
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventSendState : FfiConverterRustBuffer<EventSendState> {
    override fun read(buf: ByteBuffer): EventSendState {
        return when (buf.getInt()) {
            // NotSentYet carries only the upload progress, read through the optional converter so
            // it may be absent.
            1 -> EventSendState.NotSentYet(
                FfiConverterOptionalTypeMediaUploadProgress.read(buf),
            )
            // SendingFailed reads the error string and then the isRecoverable Boolean, the order
            // write uses.
            2 -> EventSendState.SendingFailed(
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
            )
            // Sent has no fields; only its tag is consumed.
            3 -> EventSendState.Sent
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Sent costs the 4-byte tag alone. SendingFailed adds the error string and the Boolean, and
     * NotSentYet adds the optional progress.
     */
    override fun allocationSize_I7RO_PI(value: EventSendState): Long = when (value) {
        is EventSendState.NotSentYet -> 4L +
            FfiConverterOptionalTypeMediaUploadProgress.allocationSize_I7RO_PI(value.`progress`)
        is EventSendState.SendingFailed -> 4L +
            FfiConverterString.allocationSize_I7RO_PI(value.`error`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`isRecoverable`)
        is EventSendState.Sent -> 4L
    }

    /**
     * The tags written here are 1, 2 and 3 to match read. A new variant needs its own number in
     * all three methods.
     */
    override fun write(value: EventSendState, buf: ByteBuffer) {
        when (value) {
            is EventSendState.NotSentYet -> {
                buf.putInt(1)
                FfiConverterOptionalTypeMediaUploadProgress.write(value.`progress`, buf)
            }
            is EventSendState.SendingFailed -> {
                buf.putInt(2)
                FfiConverterString.write(value.`error`, buf)
                FfiConverterBoolean.write(value.`isRecoverable`, buf)
            }
            is EventSendState.Sent -> buf.putInt(3)
        }
    }
}
