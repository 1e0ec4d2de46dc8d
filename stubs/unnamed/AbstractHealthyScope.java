/*
 * Stand-in for the Compose runtime (served only by Google's repository): a scatter set
 * (ScatterSet): its elements in slots, with a metadata byte per slot (below 128 for a full one)
 * packed eight to a long.
 */
package unnamed;

public final class AbstractHealthyScope {
    public Object[] elements;
    public long[] metadata;
}
