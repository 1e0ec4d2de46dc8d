/*
 * Stand-in for Compose graphics' ImageVector.Builder: collects an icon's paths (addPath, given a
 * PathBuilder's nodes and the brush that fills them) and builds the ImageVector. Made as the
 * screens' icon getters make it: name, default size, viewport size, tint colour, tint blend mode,
 * auto-mirroring and the constructor's defaults mask, of which only the name and sizes are kept,
 * since nothing is drawn. The screens give the type several names (VectorIconBuilder,
 * VectorBuilder, r61), which extend this in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImageVectorBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final ArrayList<ImageVector.VectorPath> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** addPath(pathData, fill = brush), the other path settings left at their defaults. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List<? extends PathSegment> nodes, SolidBrush fill) {
        builder.paths.add(new ImageVector.VectorPath(new ArrayList<PathSegment>(nodes), fill));
        return builder;
    }

    public final s61 build() {
        return new s61(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths);
    }
}
