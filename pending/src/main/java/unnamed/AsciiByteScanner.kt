/*
 * Walks the table's control words one eight-slot group at a time. For each occupied slot it stores
 * the slot index on the target, then emits the value at that index.
 */
package unnamed

class AsciiByteScanner(private val source: ScanSource, private val target: ScanTarget) : suspend (Streams) -> Any? {
    override suspend fun invoke(input: Streams): Any? {
        val wordArray = source.table.words
        // The last word read sits at size minus 2, so the final word is never scanned; a table
        // with fewer than two words returns at once.
        val index = wordArray.size - 2
        if (index < 0) {
            return Unit
        }
        // Top bit of every byte; a group matching it holds no occupied slot
        val highBits = -0x7f7f7f7f7f7f7f80L
        var wi = 0
        while (true) {
            var raw = wordArray[wi]
            if (((raw.inv() shl 7) and raw and highBits) != highBits) {
                // The last group may hold fewer than eight slots
                val slotCount = 8 - ((wi - index).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    // A control byte below 0x80 marks an occupied slot
                    if ((raw and 0xffL) < 0x80L) {
                        val slotIndex = (wi shl 3) + slot
                        // The index is written before the emit, so the collector can read which
                        // slot the value came from.
                        target.index = slotIndex
                        input.emit(source.table.values[slotIndex])
                    }
                    raw = raw shr 8
                }
                if (slotCount != 8) return Unit
            }
            if (wi == index) break
            wi++
        }
        return Unit
    }
}
