/*
 * Stand-in for Compose foundation: the renamed name of Arrangement.Vertical. See Arrangement.
 */
package unnamed;

public interface ch {
}
