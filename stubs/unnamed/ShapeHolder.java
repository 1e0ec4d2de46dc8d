/*
 * Stand-in for Compose foundation: one of the names the screens give Arrangement.spacedBy. See
 * SpacedArrangement.
 */
package unnamed;

public interface ShapeHolder {
}
