/*
 * Stand-in for Compose foundation's Arrangement.Vertical, under the name the first commit's
 * VerticalArrangement implements: where a column's children go along its height, given their
 * sizes. The screens also call the type ch. See SpacedArrangement and ArrangementUtils.
 */
package unnamed;

public interface Arrangement extends ch {
    void arrange(Density density, int total, int[] sizes, int[] positions);
}
