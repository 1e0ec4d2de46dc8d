/*
 * Holds walk state over TrieNode entries; reset returns to startNode with phase 1 and offset 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class VariationSelectorTracker {
    public byte phase;
    public TrieNode currentNode;
    public TrieNode startNode;
    public TrieNode rootNode;
    public int lastCodePoint;
    public int offset;

    public final void reset() {
        this.phase = 1;
        this.currentNode = this.startNode;
        this.offset = 0;
    }

    /**
     * True when the current node's metadata has a nonzero short at field 6 that points to a
     * nonzero byte. Otherwise it compares lastCodePoint with 65039.
     */
    public final boolean isVariationSelectorNext() {
        MapIterator item = this.currentNode.data.metadata();
        int readInt = item.readShort(6);
        if (readInt != 0 && ((ByteBuffer) item.owner).get(readInt + item.cursor) != 0) {
            return true;
        }
        return this.lastCodePoint == 65039;
    }
}
