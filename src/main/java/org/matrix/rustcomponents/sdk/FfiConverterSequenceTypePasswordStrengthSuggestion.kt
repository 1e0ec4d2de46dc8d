/*
 * A list of password suggestions crosses in a buffer as a 4-byte count followed by each value.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePasswordStrengthSuggestion : FfiConverterRustBuffer<List<PasswordStrengthSuggestion>> {
    override fun read(buf: ByteBuffer): List<PasswordStrengthSuggestion> {
        val len = buf.getInt()
        return List<PasswordStrengthSuggestion>(len) {
            // The element converter is reached through its INSTANCE field here and in
            // allocationSize and write, and all three must use the same converter so the sizes
            // match what is written.
            FfiConverterTypePasswordStrengthSuggestion.INSTANCE.read(buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<PasswordStrengthSuggestion>): Long {
        val sizeForLength = 4L
        // The sum is taken over the list as given, so an empty list needs only the 4 count bytes.
        val sizeForItems = value.sumOf { FfiConverterTypePasswordStrengthSuggestion.INSTANCE.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PasswordStrengthSuggestion>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePasswordStrengthSuggestion.INSTANCE.write(it, buf)
        }
    }
}
