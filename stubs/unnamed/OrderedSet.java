/*
 * Part of the Compose runtime stand-in: the persistent ordered set the runtime keeps its running
 * recomposers in (RecomposeCoordinator.running). It is never changed in place: adding or removing
 * makes a new set, so a reader holding one sees it whole while a writer swaps the next one in with
 * compareAndSet. The order is a chain: firstElement and lastElement are its ends, and links maps
 * each element to its Links (the elements before and after it, SharedHelpers.NONE at an end).
 */
package unnamed;

import java.util.HashMap;

public final class OrderedSet {
    public static final OrderedSet EMPTY = new OrderedSet(SharedHelpers.NONE, SharedHelpers.NONE, LinkMap.EMPTY);

    public final Object firstElement;
    public final Object lastElement;
    public final LinkMap links;

    public OrderedSet(Object firstElement, Object lastElement, LinkMap links) {
        this.firstElement = firstElement;
        this.lastElement = lastElement;
        this.links = links;
    }

    public boolean isEmpty() {
        return links.map.isEmpty();
    }

    /**
     * The set without element, this set itself when it does not hold it. Its neighbours are linked
     * to each other; an element at an end leaves its neighbour as the new end.
     */
    public OrderedSet minus(Object element) {
        Links gone = (Links) links.get(element);
        if (gone == null) {
            return this;
        }
        Object none = SharedHelpers.NONE;
        LinkMap newLinks = links.minusEntry(element);
        if (gone.previous != none) {
            Links before = (Links) newLinks.get(gone.previous);
            newLinks = newLinks.plusEntry(gone.previous, new Links(before.previous, gone.next));
        }
        if (gone.next != none) {
            Links after = (Links) newLinks.get(gone.next);
            newLinks = newLinks.plusEntry(gone.next, new Links(gone.previous, after.next));
        }
        Object first = gone.previous == none ? gone.next : firstElement;
        Object last = gone.next == none ? gone.previous : lastElement;
        return new OrderedSet(first, last, newLinks);
    }

    /** The set's element-to-Links map, persistent too: plusEntry and minusEntry give a new map. */
    public static final class LinkMap {
        static final LinkMap EMPTY = new LinkMap(new HashMap<>());

        final HashMap<Object, Object> map;

        private LinkMap(HashMap<Object, Object> map) {
            this.map = map;
        }

        public boolean containsKey(Object key) {
            return map.containsKey(key);
        }

        public Object get(Object key) {
            return map.get(key);
        }

        public LinkMap plusEntry(Object key, Object value) {
            HashMap<Object, Object> copy = new HashMap<>(map);
            copy.put(key, value);
            return new LinkMap(copy);
        }

        LinkMap minusEntry(Object key) {
            HashMap<Object, Object> copy = new HashMap<>(map);
            copy.remove(key);
            return new LinkMap(copy);
        }
    }
}
