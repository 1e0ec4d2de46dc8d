/*
 * Stand-in for Compose graphics' PathNode: one command of a vector path (move, line, curve,
 * close ...), kept as data since nothing is drawn. isCurve and isQuad tell curve commands apart;
 * the constructor with a defaults mask leaves both false, as the first commit's path nodes make
 * themselves with it.
 */
package unnamed;

public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathSegment(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }

    protected PathSegment(int defaults) {
        this(false, false);
    }
}
