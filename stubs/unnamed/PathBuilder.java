/*
 * Stand-in for Compose graphics' PathBuilder: records the commands of a vector path, in order, into
 * nodes, which an ImageVector builder then takes as one of its paths. Nothing is drawn, so the
 * commands are kept as data (see PathCommand); the screens call some commands by other names too.
 * They give the builder several names (PathRecorder, PathNodes, VectorPathBuilder, FilterHolder,
 * eb2), which extend this in that order; a builder is made under any of them.
 */
package unnamed;

import java.util.ArrayList;

public class PathBuilder {
    public final ArrayList<PathSegment> nodes = new ArrayList<>();

    public PathBuilder() {
    }

    private PathBuilder add(char command, float... values) {
        nodes.add(new PathCommand(command, values));
        return this;
    }

    public final PathBuilder close() {
        nodes.add(ClosePathNode.INSTANCE);
        return this;
    }

    public final PathBuilder moveTo(float x, float y) {
        nodes.add(new MoveNode(x, y));
        return this;
    }

    public final PathBuilder moveToRelative(float dx, float dy) {
        return add('m', dx, dy);
    }

    public final PathBuilder lineTo(float x, float y) {
        nodes.add(new LineNode(x, y));
        return this;
    }

    public final PathBuilder lineToRelative(float dx, float dy) {
        nodes.add(new RelativeLineNode(dx, dy));
        return this;
    }

    public final PathBuilder horizontalLineTo(float x) {
        return add('H', x);
    }

    public final PathBuilder horizontalLineToRelative(float dx) {
        return add('h', dx);
    }

    public final PathBuilder verticalLineTo(float y) {
        return add('V', y);
    }

    public final PathBuilder verticalLineToRelative(float dy) {
        return add('v', dy);
    }

    public final PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add('C', x1, y1, x2, y2, x3, y3);
    }

    public final PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return add('S', x1, y1, x2, y2);
    }

    public final PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add('s', dx1, dy1, dx2, dy2);
    }

    public final PathBuilder quadTo(float x1, float y1, float x2, float y2) {
        return add('Q', x1, y1, x2, y2);
    }

    public final PathBuilder quadToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add('q', dx1, dy1, dx2, dy2);
    }

    public final PathBuilder reflectiveQuadTo(float x, float y) {
        return add('T', x, y);
    }

    public final PathBuilder reflectiveQuadToRelative(float dx, float dy) {
        return add('t', dx, dy);
    }

    /** An elliptical arc: its radii, the x-axis rotation, the large-arc and sweep flags, and its end. */
    public final PathBuilder arcTo(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float x, float y) {
        return add('A', rx, ry, rotation, largeArc ? 1f : 0f, sweep ? 1f : 0f, x, y);
    }

    public final PathBuilder arcToRelative(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float dx,
            float dy) {
        return add('a', rx, ry, rotation, largeArc ? 1f : 0f, sweep ? 1f : 0f, dx, dy);
    }

    /** The same commands under the other names the screens call them by. */
    public final PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final PathBuilder relativeLineTo(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public final PathBuilder relativeHorizontalLineTo(float dx) {
        return horizontalLineToRelative(dx);
    }

    public final PathBuilder relativeHorizontalLine(float dx) {
        return horizontalLineToRelative(dx);
    }

    public final PathBuilder shortCurveTo(float x1, float y1, float x2, float y2) {
        return reflectiveCurveTo(x1, y1, x2, y2);
    }

    public final PathBuilder relativeShortCurveTo(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    @Override
    public String toString() {
        return "PathBuilder" + nodes;
    }
}
