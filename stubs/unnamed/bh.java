/*
 * Stand-in for Compose foundation's Arrangement.Horizontal, under its renamed name: where a row's
 * children go along its width, given their sizes and the layout direction. See
 * HorizontalArrangement.
 */
package unnamed;

public interface bh {
    void arrange(Density density, int total, int[] sizes, LayoutDirection layoutDirection, int[] positions);
}
