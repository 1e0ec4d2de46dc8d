/*
 * Carries a ClientBuildException across the FFI in a buffer: a 4-byte variant tag, 1 to 6 in the
 * order the variants are declared, then the message as a string.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Every variant carries a single message string, so the six variants differ only in their tag, and
 * the tag alone decides which exception the Rust error turns into.
 */
public object FfiConverterTypeClientBuildError : FfiConverterRustBuffer<ClientBuildException> {
    override fun read(buf: ByteBuffer): ClientBuildException {
        // A tag outside 1 to 6 throws a RuntimeException rather than returning a
        // ClientBuildException, so the caller gets an exception of an unexpected type.
        return when (buf.getInt()) {
            1 -> ClientBuildException.SlidingSyncVersion(FfiConverterString.read(buf))
            2 -> ClientBuildException.SlidingSync(FfiConverterString.read(buf))
            3 -> ClientBuildException.InvalidServerName(FfiConverterString.read(buf))
            4 -> ClientBuildException.WellKnownLookupFailed(FfiConverterString.read(buf))
            5 -> ClientBuildException.WellKnownDeserializationException(FfiConverterString.read(buf))
            6 -> ClientBuildException.ServerUnreachable(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Uses the message with an empty string in place of null, the same substitute write uses, so
     * the size matches the bytes written; a null message is sized as a zero-length string.
     */
    override fun allocationSize_I7RO_PI(value: ClientBuildException): Long = when (value) {
        is ClientBuildException.SlidingSyncVersion -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.message ?: "")
        is ClientBuildException.SlidingSync -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.message ?: "")
        is ClientBuildException.InvalidServerName -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.message ?: "")
        is ClientBuildException.WellKnownLookupFailed -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.message ?: "")
        is ClientBuildException.WellKnownDeserializationException -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.message ?: "")
        is ClientBuildException.ServerUnreachable -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.message ?: "")
    }

    override fun write(value: ClientBuildException, buf: ByteBuffer) {
        // The message is the exception's own message, which may be null; null goes across as an
        // empty string, so the receiver cannot tell a missing message from an empty one.
        when (value) {
            is ClientBuildException.SlidingSyncVersion -> {
                buf.putInt(1)
                // The tag goes first and the message second, so read gets the tag back before the
                // string; every branch below keeps the same order.
                FfiConverterString.write(value.message ?: "", buf)
                Unit
            }
            is ClientBuildException.SlidingSync -> {
                buf.putInt(2)
                FfiConverterString.write(value.message ?: "", buf)
                Unit
            }
            is ClientBuildException.InvalidServerName -> {
                buf.putInt(3)
                FfiConverterString.write(value.message ?: "", buf)
                Unit
            }
            is ClientBuildException.WellKnownLookupFailed -> {
                buf.putInt(4)
                FfiConverterString.write(value.message ?: "", buf)
                Unit
            }
            is ClientBuildException.WellKnownDeserializationException -> {
                buf.putInt(5)
                FfiConverterString.write(value.message ?: "", buf)
                Unit
            }
            is ClientBuildException.ServerUnreachable -> {
                buf.putInt(6)
                FfiConverterString.write(value.message ?: "", buf)
                Unit
            }
        }
    }
}
