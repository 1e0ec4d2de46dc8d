/*
 * A bubble style as the bubbles preview row takes it, by its place among the styles (ordinal), which
 * is what the row compares between passes. BubbleStyle, the style the settings keep, implements it.
 */
package unnamed;

public interface BubbleType {
    int ordinal();
}
