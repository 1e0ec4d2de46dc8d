/*
 * Lists of widget event filters cross as a 4-byte count followed by each filter.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeWidgetEventFilter : FfiConverterRustBuffer<List<WidgetEventFilter>> {
    override fun read(buf: ByteBuffer): List<WidgetEventFilter> {
        val len = buf.getInt()
        // Builds the list by decoding exactly the count read, each filter starting where the
        // previous one stopped.
        return List<WidgetEventFilter>(len) {
            FfiConverterTypeWidgetEventFilter.read(buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<WidgetEventFilter>): Long {
        val sizeForLength = 4L
        // The total is 4 count bytes plus each filter's own size, computed with the same converter
        // that write uses.
        val sizeForItems = value.sumOf { FfiConverterTypeWidgetEventFilter.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<WidgetEventFilter>, buf: ByteBuffer) {
        // The size is written as a 4-byte int to match the getInt in read.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeWidgetEventFilter.write(it, buf)
        }
    }
}
