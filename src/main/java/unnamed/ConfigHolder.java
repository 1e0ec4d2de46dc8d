/*
 * A node in a list being ordered by SortComparator (kinds 6 and 7), with the order it had in the
 * list, the tie-breaker that keeps the sort stable.
 */
package unnamed;

public final class ConfigHolder {
    public LayeredNode node;
    public int order;

    /** The key of the entry, which an item filter checks before the list takes it (LambdaDispatcher kind 1). */
    public Object key;
}
