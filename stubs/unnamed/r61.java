/*
 * Stand-in for Compose graphics: the renamed name of an ImageVector.Builder, the last of its names,
 * with addPath (b) and build (d) under their renamed names. See ImageVectorBuilder.
 */
package unnamed;

import java.util.List;

public final class r61 extends VectorBuilder {
    public r61(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                defaults);
    }

    public static ImageVectorBuilder b(ImageVectorBuilder builder, List<? extends PathSegment> nodes, SolidBrush fill) {
        return addPath(builder, nodes, fill);
    }

    public s61 d() {
        return build();
    }
}
