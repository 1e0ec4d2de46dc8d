/*
 * A node in a list being ordered by SortComparator (kinds 6 and 7), with the order it had in the
 * list, the tie-breaker that keeps the sort stable.
 */
package unnamed;

public final class ConfigHolder {
    public LayeredNode node;
    public int order;
}
