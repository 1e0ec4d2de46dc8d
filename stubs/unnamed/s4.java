/*
 * Stand-in for Compose foundation: the renamed name of the scroll scope a drag is handed to (the
 * scope a scrollable's scroll block runs in), as the adapter d keeps it.
 */
package unnamed;

public interface s4 {
}
