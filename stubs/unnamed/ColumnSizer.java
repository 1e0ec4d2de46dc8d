/*
 * Stand-in for Compose foundation's GridCells, as a lazy vertical grid sizes its columns
 * (LambdaDispatcher kind 18): the widths of the columns in the available width, with the gap
 * between two columns in pixels.
 */
package unnamed;

import java.util.List;

public interface ColumnSizer {
    List<Integer> calculate(Density2 density, int availableSize, int spacing);
}
