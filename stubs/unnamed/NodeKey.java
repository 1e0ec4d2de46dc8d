/*
 * Stand-in for Compose UI: one of the names the screens give of Alignment.Vertical. See VerticalAlignment.
 */
package unnamed;

public interface NodeKey {
}
