/*
 * Passes a TypingNotificationsListener to Rust as a handle into handleMap, where the callback glue
 * finds it again when Rust reports who is typing.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTypingNotificationsListener : FfiConverter<TypingNotificationsListener, Long> {
    internal val handleMap = UniffiHandleMap<TypingNotificationsListener>()

    override fun lower(value: TypingNotificationsListener): Long = handleMap.insert(value)

    override fun lift(value: Long): TypingNotificationsListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): TypingNotificationsListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: TypingNotificationsListener): Long = 8L

    override fun write(value: TypingNotificationsListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
