/*
 * Stand-in for Compose graphics: one of the names the screens give an ImageVector.Builder, with
 * addPath also under the name appendPath and build under toIcon. See ImageVectorBuilder.
 */
package unnamed;

import java.util.List;

public class VectorIconBuilder extends ImageVectorBuilder {
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                defaults);
    }

    public static ImageVectorBuilder appendPath(ImageVectorBuilder builder, List<? extends PathSegment> nodes,
            SolidBrush fill) {
        return addPath(builder, nodes, fill);
    }

    public final s61 toIcon() {
        return build();
    }
}
