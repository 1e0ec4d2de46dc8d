/*
 * Stand-in for Compose foundation's Direction: the axes a fill (see FillModifier) takes its share
 * along.
 */
package unnamed;

public enum FillDirection {
    Vertical,
    Horizontal,
    Both
}
