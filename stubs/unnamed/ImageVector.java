/*
 * Stand-in for Compose graphics' ImageVector: a vector icon as its name ("Outlined.Lock"), its size
 * and viewport in dp, and its paths, each the commands of one PathBuilder with the brush that fills
 * it. Nothing is drawn, so the icon is kept as data. The screens give the type several names
 * (VectorIcon, VectorImage, TabIcon, ExternProfile, s61), which extend this in that order; every
 * icon is built as the last of them (see ImageVectorBuilder).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<VectorPath> paths;

    ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            List<VectorPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = Collections.unmodifiableList(paths);
    }

    /** One filled path of an icon: its commands and the brush that fills it. */
    public static final class VectorPath {
        public final List<PathSegment> nodes;
        public final SolidBrush fill;

        VectorPath(List<PathSegment> nodes, SolidBrush fill) {
            this.nodes = nodes;
            this.fill = fill;
        }

        @Override
        public String toString() {
            return "Path(fill=" + fill + ", " + nodes + ")";
        }
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
