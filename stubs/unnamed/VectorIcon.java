/*
 * Stand-in for Compose graphics: one of the names the screens give an ImageVector. See ImageVector.
 */
package unnamed;

import java.util.List;

public class VectorIcon extends ImageVector {
    VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            List<VectorPath> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths);
    }
}
