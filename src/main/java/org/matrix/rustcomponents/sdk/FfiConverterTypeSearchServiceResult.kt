/*
 * A search result crosses as its event id, sender, body and timestamp, in that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The record has no tag or header. Its fields are laid end to end, so the reader must take them in
 * exactly this order.
 */
public object FfiConverterTypeSearchServiceResult : FfiConverterRustBuffer<SearchServiceResult> {
    override fun read(buf: ByteBuffer): SearchServiceResult {
        // Kotlin evaluates these arguments left to right, so each read takes the next field, and
        // the constructor gets them positionally in the order write emits them.
        return SearchServiceResult(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The size is the sum of the four field sizes with nothing added. For example, strings sized
     * a, b and c need a+b+c plus the timestamp's size.
     */
    override fun allocationSize_I7RO_PI(value: SearchServiceResult): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.eventId) +
            FfiConverterString.allocationSize_I7RO_PI(value.senderId) +
            FfiConverterString.allocationSize_I7RO_PI(value.body) +
            FfiConverterULong.allocationSize_I7RO_PI(value.timestamp)
    )

    /**
     * These writes must stay in the same order as the reads. Swapping two strings would raise no
     * error; the two fields would just be exchanged.
     */
    override fun write(value: SearchServiceResult, buf: ByteBuffer) {
        FfiConverterString.write(value.eventId, buf)
        FfiConverterString.write(value.senderId, buf)
        FfiConverterString.write(value.body, buf)
        FfiConverterULong.write(value.timestamp, buf)
    }
}
