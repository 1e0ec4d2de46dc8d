/*
 * Stand-in for Compose UI: the renamed name of Alignment.Horizontal. See Alignment.
 */
package unnamed;

public interface mn {
}
