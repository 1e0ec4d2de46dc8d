/*
 * Stand-in for Compose foundation's Arrangement.HorizontalOrVertical, under its renamed name: an
 * arrangement that serves a row and a column alike. See SpacedArrangement.
 */
package unnamed;

public interface eh extends bh, Arrangement {
}
