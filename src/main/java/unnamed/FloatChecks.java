/*
 * isNegligible says whether a change of a float value (in pixels) is too small to count as a
 * move.
 */
package unnamed;

public final class FloatChecks {
    // Below a hundredth of a pixel nothing on screen would change.
    private static final float NEGLIGIBLE = 0.01F;

    private FloatChecks() {
    }

    public static boolean isNegligible(float delta) {
        return Math.abs(delta) < NEGLIGIBLE;
    }
}
