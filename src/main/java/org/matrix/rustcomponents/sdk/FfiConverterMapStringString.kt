/*
 * A map of strings to strings (issuer to client id ...) crosses in a buffer as a 4-byte count
 * followed by each key and its value.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterMapStringString : FfiConverterRustBuffer<Map<kotlin.String, kotlin.String>> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, kotlin.String> {
        val len = buf.getInt()
        return buildMap<kotlin.String, kotlin.String>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterString.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize_I7RO_PI(value: Map<kotlin.String, kotlin.String>): Long {
        val spaceForMapSize = 4L
        val spaceForChildren = value.entries.sumOf { (k, v) ->
            FfiConverterString.allocationSize_I7RO_PI(k) + FfiConverterString.allocationSize_I7RO_PI(v)
        }
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<kotlin.String, kotlin.String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The entries are written key, value, key, value ..., in the map's own order.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterString.write(v, buf)
        }
    }
}
