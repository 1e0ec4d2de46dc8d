/*
 * Iterates over a linked chain of entries from a start entry to an end entry, both included, and
 * keeps the iterator valid when entries are removed. Direction 0 moves along nextEntry; any other
 * direction moves along previousEntry. onRemoved moves nextNode and endNode away from a removed
 * entry so that iteration never returns it.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends RemovalObserver implements Iterator {
    public final byte direction;
    public LinkedEntry endNode;
    public LinkedEntry nextNode;

    public NodeIterator(LinkedEntry start, LinkedEntry end, byte b) {
        super();
        this.direction = b;
        this.endNode = end;
        this.nextNode = start;
    }

    @Override
    public final void onRemoved(LinkedEntry removed) {
        byte b = this.direction;
        LinkedEntry replacement = null;
        LinkedEntry end = this.endNode;
        // If the removed entry is both the next one and the last one, nothing is left to visit, so
        // iteration ends.
        if (end == removed && removed == this.nextNode) {
            this.nextNode = null;
            this.endNode = null;
            end = null;
        }
        if (end == removed) {
            switch (b) {
                case 0:
                    // The end moves one step back, against the direction of travel; for direction
                    // 0 that means to previousEntry.
                    end = end.previousEntry;
                    break;
                default:
                    end = end.nextEntry;
                    break;
            }
            this.endNode = end;
        }
        LinkedEntry next = this.nextNode;
        if (next == removed) {
            // A removed next entry is replaced by its successor unless it was the end, in which
            // case iteration ends.
            if (!(next == this.endNode || end == null)) {
                replacement = successorOf(next);
            }
            this.nextNode = replacement;
        }
    }

    public final LinkedEntry successorOf(LinkedEntry entry) {
        byte b = this.direction;
        Object obj;
        switch (b) {
            case 0:
                obj = entry.nextEntry;
                break;
            default:
                obj = entry.previousEntry;
                break;
        }
        return (LinkedEntry) obj;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextNode != null) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        LinkedEntry current = this.nextNode;
        LinkedEntry following = null;
        LinkedEntry end = this.endNode;
        // Once the end entry is returned, nextNode becomes null and hasNext reports false.
        if (!(current == end || end == null)) {
            following = successorOf(current);
        }
        this.nextNode = following;
        return current;
    }
}
