/*
 * Stand-in for Compose UI: one of the names the screens give of Alignment.Horizontal. See
 * Alignment.
 */
package unnamed;

public interface HorizontalAlignment {
}
