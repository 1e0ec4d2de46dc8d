/*
 * Reports minimum and maximum intrinsic widths for a density, with or without layout constraints.
 */
package unnamed;

public interface IntrinsicSizer {
    int minIntrinsicWidth(Density2 density2);

    int minIntrinsicWidthAt(Density2 density2, LayoutConstraints constraints);

    int maxIntrinsicWidth(Density2 density2);

    int maxIntrinsicWidthAt(Density2 density2, LayoutConstraints constraints);
}
