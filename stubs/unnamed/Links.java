/*
 * Part of the Compose runtime stand-in: an element's two neighbours in an OrderedSet, the one
 * before it (previous) and the one after it (next); SharedHelpers.NONE where there is none.
 */
package unnamed;

public final class Links {
    public final Object previous;
    public final Object next;

    public Links(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
