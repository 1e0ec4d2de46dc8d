/*
 * Stand-in for Compose graphics: the renamed name of an ImageVector, the last of its names. See
 * ImageVector.
 */
package unnamed;

import java.util.List;

public final class s61 extends ExternProfile {
    s61(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            List<VectorPath> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths);
    }
}
