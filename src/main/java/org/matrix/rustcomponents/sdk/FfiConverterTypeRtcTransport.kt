/*
 * Encodes an RtcTransport as its variant number (1 LiveKit, 2 Custom) followed by the variant's
 * strings in declaration order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRtcTransport : FfiConverterRustBuffer<RtcTransport> {
    override fun read(buf: ByteBuffer): RtcTransport {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            1 -> RtcTransport.LiveKit(
                FfiConverterString.read(buf),
            )
            2 -> RtcTransport.Custom(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: RtcTransport): Long = when (value) {
        is RtcTransport.LiveKit -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`serviceUrl`)
        )
        is RtcTransport.Custom -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`transportType`)
            + FfiConverterString.allocationSize_I7RO_PI(value.`data`)
        )
    }

    override fun write(value: RtcTransport, buf: ByteBuffer) {
        when (value) {
            is RtcTransport.LiveKit -> {
                buf.putInt(1)
                FfiConverterString.write(value.`serviceUrl`, buf)
                Unit
            }
            is RtcTransport.Custom -> {
                buf.putInt(2)
                FfiConverterString.write(value.`transportType`, buf)
                FfiConverterString.write(value.`data`, buf)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}
