/*
 * An event's read receipts, by user id, cross as a four-byte count followed by each user id and
 * receipt.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterMapStringTypeReceipt : FfiConverterRustBuffer<Map<String, Receipt>> {
    override fun read(buf: ByteBuffer): Map<String, Receipt> {
        val len = buf.getInt()
        return buildMap<String, Receipt>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeReceipt.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize_I7RO_PI(value: Map<String, Receipt>): Long {
        val spaceForMapSize = 4L
        val spaceForChildren = value.entries.sumOf { (k, v) ->
            FfiConverterString.allocationSize_I7RO_PI(k) + FfiConverterTypeReceipt.allocationSize_I7RO_PI(v)
        }
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, Receipt>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The keys and values are written in the map's iteration order.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeReceipt.write(v, buf)
        }
    }
}
