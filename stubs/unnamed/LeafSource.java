/*
 * Stand-in for Compose UI (served only by Google's repository): a source with no children (a leaf
 * in a tree of SourceInfo).
 */
package unnamed;

public interface LeafSource {
}
