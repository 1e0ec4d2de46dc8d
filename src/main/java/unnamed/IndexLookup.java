/*
 * A list of ids that tells where an id stands in it (SortComparator kind 5 orders ids by it).
 */
package unnamed;

public interface IndexLookup {
    int indexOf(long id);
}
