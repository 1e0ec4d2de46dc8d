/*
 * Carries a PusherKind across the FFI in a buffer: a 4-byte variant tag (1 Http), then its data.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Http is the only variant, so 1 is the only tag written or accepted.
 */
public object FfiConverterTypePusherKind : FfiConverterRustBuffer<PusherKind> {
    override fun read(buf: ByteBuffer): PusherKind {
        // Any tag other than 1 throws, after the four tag bytes have already been consumed.
        return when (buf.getInt()) {
            1 -> PusherKind.Http(
                FfiConverterTypeHttpPusherData.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is four bytes for the tag plus whatever HttpPusherData's converter reports for
     * value.data.
     */
    override fun allocationSize_I7RO_PI(value: PusherKind): Long = when (value) {
        is PusherKind.Http -> (
            4L
            + FfiConverterTypeHttpPusherData.allocationSize_I7RO_PI(value.`data`)
        )
    }

    override fun write(value: PusherKind, buf: ByteBuffer) {
        when (value) {
            is PusherKind.Http -> {
                buf.putInt(1)
                // The pusher data follows the tag directly, and read takes it from the same place.
                FfiConverterTypeHttpPusherData.write(value.`data`, buf)
                Unit
            }
        }
    }
}
