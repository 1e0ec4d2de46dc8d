/*
 * Stand-in for Compose: a holder of RoundedCornerShape. See Shape.
 */
package unnamed;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static q52 rounded(float radius) {
        return Shape.rounded(radius);
    }
}
