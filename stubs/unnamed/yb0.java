/*
 * Stand-in for material3: the renamed holder of a card's shape (CardDefaults.shape), the theme's
 * medium rounded corners of 12 dp. See Shape.
 */
package unnamed;

public final class yb0 {
    public static final ir2 a = Shape.rounded(12f);

    private yb0() {
    }
}
