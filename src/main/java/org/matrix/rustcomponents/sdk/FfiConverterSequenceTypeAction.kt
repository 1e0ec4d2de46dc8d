/*
 * Lists of push rule actions cross as a 4-byte count followed by each action.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAction : FfiConverterRustBuffer<List<Action>> {
    override fun read(buf: ByteBuffer): List<Action> {
        // The count is read as a signed 4-byte int, so a count of 0 yields an empty list and reads
        // nothing more from buf.
        val len = buf.getInt()
        // Actions are read one after another in list order, so each read must consume exactly its
        // own action's bytes.
        return List<Action>(len) {
            FfiConverterTypeAction.read(buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<Action>): Long {
        val sizeForLength = 4L
        val sizeForItems = value.sumOf { FfiConverterTypeAction.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Action>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAction.write(it, buf)
        }
    }
}
