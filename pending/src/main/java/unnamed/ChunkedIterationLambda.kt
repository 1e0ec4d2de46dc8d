/*
 * Lazily walks an open-addressed hash table whose occupancy lives in a Long array of control
 * words, eight one-byte slots per word. For each occupied slot it yields the entry at the same
 * index in the parallel key and value arrays: key-value pairs, keys, set elements or values. The
 * four functions share this scan and differ only in what they read and yield.
 */
package unnamed

fun entriesOf(owner: fp0) = sequence {
    val metadata = owner.y.a
    // With metadata.size of 3, lastIndex is 1, so only words 0 and 1 are read and the final Long
    // is never scanned.
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        // The bit test lets a word be skipped whole when none of its eight control bytes can be
        // occupied.
        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
            // The last word is scanned for fewer slots.
            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until slotCount) {
                // A control byte below 0x80 marks an occupied slot.
                if ((slot and 0xFFL) < 0x80L) {
                    // Slot j of word i maps to index i*8+j, so word 1, slot 2 gives index 10.
                    val index = (i shl 3) + j
                    val map = owner.y
                    yield(vp1(map.b[index], map.c[index]))
                }
                slot = slot shr 8
            }
            // Only the last word has fewer than 8 slots, so this ends the sequence after that
            // word.
            if (slotCount != 8) return@sequence
        }
    }
}

fun keysOf(owner: fp0) = sequence {
    val map = owner.y
    val keys = map.b
    val metadata = map.a
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
            // The last word is scanned for fewer slots.
            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until slotCount) {
                // A control byte below 0x80 marks an occupied slot.
                if ((slot and 0xFFL) < 0x80L) {
                    yield(keys[(i shl 3) + j])
                }
                slot = slot shr 8
            }
            if (slotCount != 8) return@sequence
        }
    }
}

fun elementsOf(owner: pt2) = sequence {
    val set = owner.x
    val elements = set.b
    val metadata = set.a
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
            // The last word is scanned for fewer slots.
            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until slotCount) {
                // A control byte below 0x80 marks an occupied slot.
                if ((slot and 0xFFL) < 0x80L) {
                    yield(elements[(i shl 3) + j])
                }
                slot = slot shr 8
            }
            if (slotCount != 8) return@sequence
        }
    }
}

fun valuesOf(owner: r83) = sequence {
    // The cast runs when iteration starts, not when valuesOf is called.
    val map = owner.y as by1
    val values = map.c
    val metadata = map.a
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
            // The last word is scanned for fewer slots.
            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until slotCount) {
                // A control byte below 0x80 marks an occupied slot.
                if ((slot and 0xFFL) < 0x80L) {
                    yield(values[(i shl 3) + j])
                }
                slot = slot shr 8
            }
            if (slotCount != 8) return@sequence
        }
    }
}
