/*
 * A map from strings to string lists (a poll's votes: answer id to voters) crosses as a
 * four-byte count followed by each key and its list.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterMapStringSequenceString : FfiConverterRustBuffer<Map<String, List<String>>> {
    override fun read(buf: ByteBuffer): Map<String, List<String>> {
        val len = buf.getInt()
        return buildMap<String, List<String>>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterSequenceString.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize_I7RO_PI(value: Map<String, List<String>>): Long {
        val spaceForMapSize = 4L
        val spaceForChildren = value.entries.sumOf { (k, v) ->
            FfiConverterString.allocationSize_I7RO_PI(k) + FfiConverterSequenceString.allocationSize_I7RO_PI(v)
        }
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, List<String>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The keys and values are written in the map's iteration order.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterSequenceString.write(v, buf)
        }
    }
}
