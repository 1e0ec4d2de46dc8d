/*
 * Doubly linked list of key/value Nodes that tracks its live iterators in a WeakHashMap, so that a
 * removal can notify them before the node is unlinked. Entries are appended at the tail and found
 * by a linear scan on key, so lookups and removals cost O(n). Iterators register in iterator() and
 * drop out of the map once nothing else holds them; this includes the iterators that equals,
 * hashCode and toString create.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ListenableLinkedList implements Iterable {
    public final WeakHashMap activeIterators = new WeakHashMap();
    public int size = 0;
    public Node head;
    public Node tail;

    /**
     * Returns the first node whose key equals obj, or null. Node keys must be non-null, since
     * key.equals is called on each one.
     */
    public Node findNode(Object obj) {
        Node node = this.head;
        while (node != null) {
            if (node.key.equals(obj)) {
                return node;
            }
            node = node.next;
        }
        return null;
    }

    /**
     * Does not check for an existing key, so appending a duplicate leaves two nodes and lookups
     * find the earlier one.
     */
    public final Node append(Object key, Object value) {
        Node node = new Node();
        node.key = key;
        node.value = value;
        // Keeps the key and value stores from being reordered after the stores that link the node
        // into the list.
        VarHandle.storeStoreFence();
        this.size++;
        Node last = this.tail;
        if (last == null) {
            this.head = node;
            this.tail = node;
        } else {
            last.next = node;
            node.prev = last;
            this.tail = node;
        }
        return node;
    }

    /**
     * Returns the removed value, or null when the key is absent; this cannot be told apart from a
     * stored null value.
     */
    public Object remove(Object obj) {
        Node findNode = findNode(obj);
        if (findNode == null) {
            return null;
        }
        this.size--;
        WeakHashMap weakHashMap = this.activeIterators;
        if (!weakHashMap.isEmpty()) {
            // let live iterators step past the node being unlinked
            for (HttpClientConfig listener : (Set<HttpClientConfig>) weakHashMap.keySet()) {
                listener.onRemove(findNode);
            }
        }
        // Unlinking happens after the notifications, so listeners still see the node's prev and
        // next pointers intact.
        Node prev = findNode.prev;
        Node next = findNode.next;
        if (prev != null) {
            prev.next = next;
        } else {
            this.head = next;
        }
        Node after = findNode.next;
        if (after != null) {
            after.prev = prev;
        } else {
            this.tail = prev;
        }
        // Clearing the removed node's links stops it from pointing back into the list.
        findNode.next = null;
        findNode.prev = null;
        return findNode.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListenableLinkedList)) {
            return false;
        }
        ListenableLinkedList other = (ListenableLinkedList) obj;
        // Lists of different sizes return false at once. Otherwise elements are compared pairwise
        // in order, and any leftover element on either side makes the lists unequal.
        if (this.size != other.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIt = other.iterator();
        while (true) {
            Iterators2 iterators2 = (Iterators2) it;
            if (!iterators2.hasNext()) {
                break;
            }
            Iterators2 otherIterator = (Iterators2) otherIt;
            if (!otherIterator.hasNext()) {
                break;
            }
            Object next = iterators2.next();
            Object otherNext = otherIterator.next();
            if (next == null ? otherNext != null : !next.equals(otherNext)) {
                return false;
            }
        }
        return (((Iterators2) it).hasNext() || ((Iterators2) otherIt).hasNext()) ? false : true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int hash = 0;
        while (true) {
            Iterators2 iterators2 = (Iterators2) it;
            if (!iterators2.hasNext()) {
                return hash;
            }
            // Summing the entry hashes makes the result independent of order, although equals is
            // order-sensitive; lists with equal elements in equal order still hash alike.
            hash += ((Map.Entry) iterators2.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        Iterators2 iterators2 = new Iterators2(this.head, this.tail, (byte) 0);
        this.activeIterators.put(iterators2, Boolean.FALSE);
        return iterators2;
    }

    @Override
    public final String toString() {
        // Produces [a, b, c] using each element's own toString, or [] when the list is empty.
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            Iterators2 iterators2 = (Iterators2) it;
            if (!iterators2.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(iterators2.next());
            if (iterators2.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
