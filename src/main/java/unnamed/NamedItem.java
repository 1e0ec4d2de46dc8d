/*
 * Something with a display name, which SortComparator kind 4 orders case-insensitively.
 */
package unnamed;

public interface NamedItem {
    String name();
}
