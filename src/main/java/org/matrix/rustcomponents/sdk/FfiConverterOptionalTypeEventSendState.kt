/*
 * An optional send state crosses as a tag byte, 0 for none (a remote event) or 1 followed by the
 * state.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeEventSendState : FfiConverterRustBuffer<EventSendState?> {
    override fun read(buf: ByteBuffer): EventSendState? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeEventSendState.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: EventSendState?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeEventSendState.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: EventSendState?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeEventSendState.write(value, buf)
        }
    }
}
