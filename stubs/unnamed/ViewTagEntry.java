/*
 * Stand-in for the entry type of a view's tag list that the edge-to-edge set-up looks for among a
 * window's child views (the library that sets it is served only by Google's repository). Nothing
 * here tags a view with one, so the search finds none.
 */
package unnamed;

public final class ViewTagEntry {
}
