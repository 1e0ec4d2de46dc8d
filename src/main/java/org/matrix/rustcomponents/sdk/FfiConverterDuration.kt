/*
 * Durations (timeouts) cross in a buffer as whole seconds (eight bytes, unsigned) followed by the
 * nanoseconds beyond them (four bytes). Rust has no negative durations, so neither part may be.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import java.time.DateTimeException
import java.time.Duration

public object FfiConverterDuration : FfiConverterRustBuffer<Duration> {
    override fun read(buf: ByteBuffer): Duration {
        // Both parts are unsigned on the Rust side, so a negative one read here is a value past
        // what a Java Duration built from them can take.
        val seconds = buf.getLong()
        val nanoseconds = buf.getInt().toLong()
        if (seconds < 0 || nanoseconds < 0) {
            throw DateTimeException("Duration out of range: $seconds s, $nanoseconds ns")
        }
        return Duration.ofSeconds(seconds, nanoseconds)
    }

    override fun allocationSize_I7RO_PI(value: Duration): Long = 12L

    override fun write(value: Duration, buf: ByteBuffer) {
        // getNano is never negative, so the sign sits in the seconds alone.
        if (value.isNegative) {
            throw IllegalArgumentException("Rust has no negative durations: $value")
        }
        buf.putLong(value.seconds)
        buf.putInt(value.nano)
    }
}
