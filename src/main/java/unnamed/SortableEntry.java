/*
 * Abstract raw Comparable base; concrete subclasses must supply compareTo themselves. sortKey is
 * the secondary key SortComparator kind 1 breaks ties by (descending; null counts as 0).
 */
package unnamed;

public abstract class SortableEntry implements Comparable {
    public Comparable sortKey;

}
