/*
 * Stand-in for Compose UI: the renamed name of Alignment.Vertical. See VerticalAlignment.
 */
package unnamed;

public interface nn {
}
